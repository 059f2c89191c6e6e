// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
