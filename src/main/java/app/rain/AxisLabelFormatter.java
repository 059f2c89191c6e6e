package app.rain;

import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.github.mikephil.charting.data.BarEntry;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 labels x-axis positions from dataList times. Any other mode labels bar values, and data
 * must then be the list of BarEntry values.
 */
public final class AxisLabelFormatter extends z6.c_2 {
    public final RainDetailActivity activity;
    public final int mode;
    public final Object data;

    public AxisLabelFormatter(RainDetailActivity activity, Serializable data, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final String a(float value) {
        String label = "";
        int currentMode = mode;
        RainDetailActivity detail = activity;
        Object source = data;
        switch (currentMode) {
            case 0: {
                // x axis: the day at midnight, otherwise the hour
                int index = (int) value;
                // Positions outside dataList get an empty label.
                if (index >= 0 && index < detail.dataList.size()) {
                    double time = k8.b_2.T((nc.n_2) source, ((RainEntry) detail.dataList.get(index)).time).c();
                    if (nc.d_2.d(time) == 0) {
                        label = nc.d_2.c(time) + "日";
                    }
                    else {
                        label = String.valueOf(nc.d_2.d(time));
                    }
                }

                return label;
            }
            default: {
                // bar values: only the largest visible bar gets a label
                int lowest = (int) detail.getBinding().barChart.getLowestVisibleX();
                int highest = (int) detail.getBinding().barChart.getHighestVisibleX();
                // subList's end is exclusive, hence highest + 1. Both visible edges must be valid
                // indices into the list.
                Iterator iterator = ((List) source).subList(lowest, highest + 1).iterator();
                Object maxEntry;
                if (!iterator.hasNext()) {
                    maxEntry = null;
                }
                else {
                    maxEntry = iterator.next();
                    if (iterator.hasNext()) {
                        float maxValue = ((BarEntry) maxEntry).a;

                        do {
                            Object next = iterator.next();
                            float nextValue = ((BarEntry) next).a;
                            // The strict comparison keeps the first of several equal maxima.
                            if (Float.compare(maxValue, nextValue) < 0) {
                                maxEntry = next;
                                maxValue = nextValue;
                            }
                        } while (iterator.hasNext());
                    }
                }

                BarEntry entry = (BarEntry) maxEntry;
                float max;
                if (entry != null) {
                    max = entry.a;
                }
                else {
                    max = 0.0F;
                }

                // Every value equal to the visible maximum is labelled: bars 1.2, 3.4, 3.4 give
                // "3.4" twice. An empty or all-zero window labels nothing.
                if (max > 0.0F && value == max) {
                    // A fixed locale keeps the output format the same whatever the device
                    // language.
                    label = String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(max)}, 1));
                    Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                }

                return label;
            }
        }
    }
}
