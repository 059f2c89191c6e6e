/*
 * Chart marker that shows rainfall and time for a highlighted point. The entry's x indexes the
 * list of date strings given at construction, and that string is parsed with a lazily created
 * DateFormat and reformatted to hour precision. The highlight's y becomes the rainfall figure. The
 * drawing offset is also lazy, made by an InstanceFactory built with 15 and this view, and is
 * adjusted for each point to keep the marker within the chart.
 */
package com.lannonex.gzfc.util;

import android.view.View;
import android.widget.TextView;

import com.lannonex.gzfc.base.AbsActivity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.soywiz.klock.DateFormat;
import com.soywiz.klock.DateFormatKt;
import com.wisdomflood_v0.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import functions.InstanceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.DateFormatterFactory;

public final class RainChartMarkerView extends MarkerView {

    /**
     * Indexed by (int) entry.getX(). A fractional x is truncated toward zero, and an x outside
     * 0..size-1 throws IndexOutOfBoundsException.
     */
    public final List<String> dates;
    public final Lazy offset;
    public final Lazy dateFormat;

    public RainChartMarkerView(AbsActivity<?> absActivity, List<String> arrayList) {
        super(absActivity, R.layout.maker_chart_rain);
        this.dates = arrayList;
        InstanceFactory offsetFactory = new InstanceFactory(15, this);
        // Created on the first getOffset call. The same MPPointF is then changed in place by
        // getOffsetForDrawingAtPoint for every point.
        this.offset = LazyKt.lazy(offsetFactory);
        DateFormatterFactory formatterFactory = DateFormatterFactory.INSTANCE;
        this.dateFormat = LazyKt.lazy(formatterFactory);
    }

    private final DateFormat getDf() {
        return (DateFormat) this.dateFormat.getValue();
    }

    private final MPPointF getMOffset() {
        return (MPPointF) this.offset.getValue();
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        View contentView = findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(id)");
        TextView textView = (TextView) contentView;
        // y is formatted to one decimal with the default locale. For example, 12.345 gives 12.3,
        // shown after the fixed label and followed by " mm" and a newline.
        String rainfall = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(highlight.getY())}, 1));
        Intrinsics.checkNotNullExpressionValue(rainfall, "format(...)");
        StringBuilder text = new StringBuilder("降雨量：");
        text.append(rainfall);
        text.append(" mm\n");
        DateFormat df = getDf();
        String date = this.dates.get((int) entry.getX());
        // The date string is parsed with df and printed as year-month-day plus hour, which drops
        // any minutes.
        text.append(DateFormatKt.parse(df, date).format("yyyy-MM-dd HH"));
        textView.setText(text.toString());
        // MarkerView's refreshContent measures and lays out the view, so it runs after the text is
        // set and the marker is sized to the new content.
        super.refreshContent(entry, highlight);
    }

    // Keeps the marker inside the chart horizontally.
    @Override
    public final MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // For example, chart 500, marker 120 and posX 60: 60 is not past 380 and not past 60, so
        // the offset x is 0.
        if (posX > getChartView().getWidth() - getWidth()) {
            getOffset().x = (getChartView().getWidth() - getWidth()) - posX;
        } else if (posX > getWidth() / 2) {
            getOffset().x = (-getWidth()) / 2.0f;
        } else {
            getOffset().x = 0.0f;
        }
        return getOffset();
    }

    @Override
    public MPPointF getOffset() {
        return getMOffset();
    }
}
