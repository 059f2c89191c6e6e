// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
