/*
 * Chart marker view whose drawing offset is recomputed for each point, so that the marker stays
 * within the chart's width.
 */
package com.lannonex.gzfc.util;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public final class CombinedChartMarkerView extends MarkerView {
    private final MPPointF getMOffset() {
        throw null;
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        if (((int) entry.getX()) >= 0) {
            throw null;
        }
        super.refreshContent(entry, highlight);
    }

    // Keeps the marker inside the chart horizontally.
    @Override
    public final MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // There are three cases. Near the right edge the offset pulls the marker left so that its
        // right side meets the chart edge. For example, chart 400, marker 100 and posX 350 give
        // -50.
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

    protected CombinedChartMarkerView() {
        super(null, 0);
    }
}
