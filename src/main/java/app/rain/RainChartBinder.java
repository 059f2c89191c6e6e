/*
 * Listens to gestures on the rain detail bar chart and acts only when a gesture ends. At that
 * point it refreshes the activity's summary, then tells the source callback whether the chart is
 * scrolled to its left edge. All the other gesture callbacks are left empty.
 */
package app.rain;

import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function2;

public final class RainChartBinder implements OnChartGestureListener {
    public final RainDetailActivity activity;

    /**
     * Called each time a gesture ends, with a boolean as the first argument and null as the
     * second.
     */
    public final Function2 source;
    public final BarLineChartBase chart;
    public boolean loaded = false;

    public RainChartBinder(BarChart chart, RainDetailActivity activity, Function2 source) {
        this.activity = activity;
        this.chart = chart;
        this.source = source;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    /**
     * After a drag the summary follows the visible hours. A drag that ends at the first hour asks
     * the source, with true, for the week before.
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        activity.updateSummary(null);
        // The check uses the lowest visible x, so true means the first bar is in view. This runs
        // for any gesture that ends, because lastPerformedGesture is never checked.
        source.invoke(chart.getLowestVisibleX() <= 0.0F, null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
