package com.lannonex.gzfc.util;

import android.view.View;
import android.widget.TextView;

import com.lannonex.gzfc.base.AbsActivity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.wisdomflood_v0.R;

import g7.d_2;

import j8.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import coroutines.CoroutineLauncher;

import functions.InstanceFactory;

import date.DateFormatHelper;
import date.DateFormatter;

import pc.i_2;

import app.DateFormatterFactory;

/**
 * Marker showing rainfall and the hour of the touched point; dates is indexed by the entry's c()
 * value.
 */
public final class RainChartMarkerView extends MarkerView {

    public final List<String> dates;
    public final i_2 offset;
    public final i_2 dateFormat;

    public RainChartMarkerView(AbsActivity<?> absActivity, ArrayList<String> arrayList) {
        super(absActivity);
        // The list is kept by reference, so later changes to it show in the marker.
        this.dates = arrayList;
        InstanceFactory offsetFactory = new InstanceFactory(15, this);
        this.offset = new i_2(offsetFactory);
        DateFormatterFactory formatterFactory = DateFormatterFactory.INSTANCE;
        this.dateFormat = new i_2(formatterFactory);
    }

    private final DateFormatter getDf() {
        return (DateFormatter) this.dateFormat.getValue();
    }

    private final d_2 getMOffset() {
        return (d_2) this.offset.getValue();
    }

    @Override
    public final void a(Entry entry, a7.d_2 highlight) {
        View contentView = findViewById(R.id.content);
        a_2.l(contentView, "findViewById(id)");
        TextView textView = (TextView) contentView;
        // highlight.b is rounded to one decimal in the default locale, e.g. 12.34 becomes "12.3".
        String rainfall = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(highlight.b)}, 1));
        a_2.o(rainfall, "format(...)");
        StringBuilder text = new StringBuilder("降雨量：");
        text.append(rainfall);
        text.append(" mm\n");
        DateFormatter df = getDf();
        // c() is truncated toward zero to index dates; an index outside 0..size-1 throws.
        String date = this.dates.get((int) entry.c());
        // Each date string is parsed with the stored formatter, then printed to the hour as
        // yyyy-MM-dd HH.
        text.append(DateFormatHelper.format(CoroutineLauncher.parse(df, date).toDate(), "yyyy-MM-dd HH"));
        textView.setText(text.toString());
        super.a(entry, highlight);
    }

    // Keeps the marker inside the chart horizontally.
    @Override
    public final d_2 b(float posX, float posY) {
        // Example: chart width 400 and marker width 120 give offset -20 at posX 300, -60 at posX
        // 100, and 0 at posX 50.
        if (posX > getChartView().getWidth() - getWidth()) {
            getOffset().b = (getChartView().getWidth() - getWidth()) - posX;
        } else if (posX > getWidth() / 2) {
            getOffset().b = (-getWidth()) / 2.0f;
        } else {
            getOffset().b = 0.0f;
        }
        return getOffset();
    }

    @Override
    public d_2 getOffset() {
        return getMOffset();
    }
}
