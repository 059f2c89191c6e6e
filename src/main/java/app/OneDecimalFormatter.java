/*
 * Formats chart values to one decimal and trims trailing zeros, so 2.0 shows as "2".
 */
package app;

public final class OneDecimalFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return ViewUtilsKt.formatNumberDefaults((double) value, 1, null, 6);
    }
}
