// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0, JitPack only), which the registry does
// not serve: only the members this app calls. It keeps data and settings and draws no chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets one chart shows. */
public class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            min = Math.min(min, set.getXMin());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            max = Math.max(max, set.getXMax());
        }
        return max;
    }

    public void notifyDataChanged() {
    }
}
