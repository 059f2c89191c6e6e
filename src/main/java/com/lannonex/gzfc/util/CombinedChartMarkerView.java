package com.lannonex.gzfc.util;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import g7.d_2;

public final class CombinedChartMarkerView extends MarkerView {
    private final d_2 getMOffset() {
        throw null;
    }

    @Override
    public final void a(Entry entry, a7.d_2 highlight) {
        if (((int) entry.c()) >= 0) {
            throw null;
        }
        super.a(entry, highlight);
    }

    // Keeps the marker inside the chart horizontally.
    @Override
    public final d_2 b(float posX, float posY) {
        // Example: chart width 500 and marker width 100 give offset -50 at posX 450, -50 at posX
        // 200, and 0 at posX 30.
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

    protected CombinedChartMarkerView() {
        super(null);
    }
}
