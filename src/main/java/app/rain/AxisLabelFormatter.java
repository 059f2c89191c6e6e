/*
 * Formats the labels of the rain detail bar chart in one of two modes, chosen by mode. Mode 0
 * labels the x axis: it takes the bar index and shows the time of the matching entry in the
 * activity's dataList, parsed with the DateFormat passed as data. Any other mode labels bar
 * values. There, data is the list of BarEntry objects, and only the tallest bar currently visible
 * gets a label.
 */
package app.rain;

import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.soywiz.klock.DateFormat;
import com.soywiz.klock.DateFormatKt;
import com.soywiz.klock.DateTimeTz;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AxisLabelFormatter extends ValueFormatter {
    public final RainDetailActivity activity;
    /**
     * A value of 0 selects time labels for the x axis, and any other value selects labels for bar
     * values; the type expected in data follows from this choice.
     */
    public final int mode;
    public final Object data;

    public AxisLabelFormatter(RainDetailActivity activity, Object data, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final String getFormattedValue(float value) {
        String label = "";
        int currentMode = mode;
        RainDetailActivity detail = activity;
        Object source = data;
        switch (currentMode) {
            case 0: {
                // x axis: the day at midnight, otherwise the hour
                int index = (int) value;
                // The float index is truncated, and an index outside dataList gives an empty
                // label. For example, an entry at 00:00 on the 12th shows 12日, and one at 13:00
                // shows 13.
                if (index >= 0 && index < detail.dataList.size()) {
                    DateTimeTz time = DateFormatKt.parse((DateFormat) source, ((RainEntry) detail.dataList.get(index)).time);
                    if (time.getHours() == 0) {
                        label = time.getDayOfMonth() + "日";
                    }
                    else {
                        label = String.valueOf(time.getHours());
                    }
                }

                return label;
            }
            default: {
                // bar values: only the largest visible bar gets a label
                int lowest = (int) detail.getBinding().barChart.getLowestVisibleX();
                int highest = (int) detail.getBinding().barChart.getHighestVisibleX();
                // The scan covers only the entries from the lowest to the highest visible x, both
                // ends included.
                Iterator iterator = ((List) source).subList(lowest, highest + 1).iterator();
                Object maxEntry;
                if (!iterator.hasNext()) {
                    maxEntry = null;
                }
                else {
                    maxEntry = iterator.next();
                    if (iterator.hasNext()) {
                        float maxValue = ((BarEntry) maxEntry).getY();

                        do {
                            Object next = iterator.next();
                            float nextValue = ((BarEntry) next).getY();
                            // Because the comparison is strict, the first of several equal maxima
                            // is the one kept.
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
                    max = entry.getY();
                }
                else {
                    max = 0.0F;
                }

                // The test compares the value, so every bar equal to the maximum gets a label,
                // while a zero maximum leaves all labels blank. For example, a maximum of 3.26
                // prints as 3.3.
                if (max > 0.0F && value == max) {
                    label = String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(max)}, 1));
                    Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                }

                return label;
            }
        }
    }
}
