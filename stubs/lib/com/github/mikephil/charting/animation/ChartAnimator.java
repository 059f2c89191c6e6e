// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.animation;

/** No animation here: values appear at once (phase 1). */
public class ChartAnimator {
    public void animateY(int durationMillis) {
    }

    public float getPhaseY() {
        return 1f;
    }
}
