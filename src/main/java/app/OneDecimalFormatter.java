package app;

public final class OneDecimalFormatter extends z6.c_2 {
    @Override
    public final String a(float value) {
        // Mask 6 keeps digits at 1 and sets both plus and or empty.
        return ViewUtilsKt.formatNumberDefaults((double) value, 1, null, 6);
    }
}
