// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
