/*
 * Formats chart values as Celsius temperatures with one decimal place. A NaN value is shown as a
 * dash, so missing points still get a label.
 */
package app.home;

import java.util.Arrays;
import java.util.Locale;

public final class TemperatureValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final int kind;

    public TemperatureValueFormatter(int i10) {
        this.kind = i10;
    }

    @Override
    public final String getFormattedValue(float f10) {
        String str = "-";
        switch (this.kind) {
            case 0:
                if (!Float.isNaN(f10)) {
                    // Locale.CHINA keeps the decimal separator a dot. For example, 23.46 becomes
                    // 23.5℃ and -0.04 becomes -0.0℃.
                    String format = String.format(Locale.CHINA, "%.1f℃", Arrays.copyOf(new Object[]{Float.valueOf(f10)}, 1));
                    str = format;
                }
                return str;
            // Every kind, including 0, gives the same output.
            default:
                if (!Float.isNaN(f10)) {
                    String format2 = String.format(Locale.CHINA, "%.1f℃", Arrays.copyOf(new Object[]{Float.valueOf(f10)}, 1));
                    str = format2;
                }
                return str;
        }
    }
}
