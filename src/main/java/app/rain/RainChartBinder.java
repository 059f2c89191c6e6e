package app.rain;

import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Binds one bar chart to its detail screen; loaded starts false for every new binder.
 */
public final class RainChartBinder implements e7.c_2 {
    public final RainDetailActivity activity;

    public final cd.p_2 source;
    public final BarLineChartBase chart;
    public boolean loaded = false;

    public RainChartBinder(BarChart chart, RainDetailActivity activity, RainChartCallback source) {
        this.activity = activity;
        this.chart = chart;
        this.source = source;
    }
}
