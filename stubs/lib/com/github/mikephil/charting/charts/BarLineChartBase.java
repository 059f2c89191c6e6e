// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * A chart with x/y axes and a horizontal viewport: the visible x window is the axis range divided
 * by the zoom, limited by setVisibleXRange*, and moved with moveViewToX / moveViewTo.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean autoScaleMinMax;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean dragDeceleration = true;
    private float scaleX = 1f;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float viewLeft = -Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Takes the x range from the data, unless the axis has a set minimum / maximum. */
    @Override
    protected void calcMinMax() {
        T data = getData();
        boolean empty = data == null || data.getEntryCount() == 0;
        setXRange(empty ? 0f : data.getXMin(), empty ? 0f : data.getXMax());
    }

    protected void setXRange(float min, float max) {
        XAxis axis = getXAxis();
        if (!axis.isAxisMinCustom()) {
            axis.mAxisMinimum = min;
        }
        if (!axis.isAxisMaxCustom()) {
            axis.mAxisMaximum = max;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        limitView();
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMax;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDeceleration = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDeceleration;
    }

    private float xRange() {
        return getXAxis().mAxisMaximum - getXAxis().mAxisMinimum;
    }

    /** At most maxXRange x units are visible at once (zooms in now if more are). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        if (maxXRange > 0) {
            minScaleX = Math.max(1f, xRange() / maxXRange);
        }
        limitView();
    }

    /** At least minXRange x units stay visible. */
    public void setVisibleXRangeMinimum(float minXRange) {
        if (minXRange > 0) {
            maxScaleX = Math.max(1f, xRange() / minXRange);
        }
        limitView();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        setVisibleXRangeMaximum(maxXRange);
        setVisibleXRangeMinimum(minXRange);
    }

    /** Puts the left edge of the view at xValue. */
    public void moveViewToX(float xValue) {
        viewLeft = xValue;
        limitView();
    }

    /** Puts the left edge of the view at xValue (there is no y viewport here). */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        moveViewToX(xValue);
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        scaleX = 1f;
        viewLeft = -Float.MAX_VALUE;
        limitView();
    }

    public float getLowestVisibleX() {
        return Math.max(getXAxis().mAxisMinimum, viewLeft);
    }

    public float getHighestVisibleX() {
        return Math.min(getXAxis().mAxisMaximum, viewLeft + xRange() / scaleX);
    }

    private void limitView() {
        scaleX = Math.min(Math.max(scaleX, minScaleX), maxScaleX);
        float min = getXAxis().mAxisMinimum;
        float maxLeft = getXAxis().mAxisMaximum - xRange() / scaleX;
        viewLeft = Math.max(min, Math.min(viewLeft, maxLeft));
    }
}
