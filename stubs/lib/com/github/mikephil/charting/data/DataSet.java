// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** One labelled series of entries with its drawing settings. */
public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private ValueFormatter valueFormatter;
    private int color = 0xFF8CEAFF;
    private int valueTextColor = 0xFF000000;
    private boolean highlightEnabled = true;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : values) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : values) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Returns null until a formatter is set. The library's data set instead returns its default
     * value formatter.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
