/*
 * Shared helpers for views and text: number formatting that trims trailing zeros, trimmed or raw
 * reads of text fields, a transparent left pad that aligns numbers, a mobile-number check and
 * small null checks. formatNumberDefaults fills default-argument slots from a bit mask and then
 * calls formatNumber. screenWidth is read once from the system display metrics when the class
 * loads.
 */
package app;

import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ViewUtilsKt {
    /**
     * Width of the system display in pixels, fixed at class load, so a later rotation does not
     * change it.
     */
    public static final int screenWidth;

    /**
     * Bit 1 forces digits to 2, bit 2 makes plus empty and bit 4 makes or empty. With mask 6 and
     * digits 1, as OneDecimalFormatter passes, 2.04 formats as "2.0" and trims to "2". Without bit
     * 2, plus stays null and formatNumber's null check throws.
     */
    public static String formatNumberDefaults(Double value, int digits, String or, int mask) {
        if ((mask & 1) != 0) {
            digits = 2;
        }
        String plus = (mask & 2) != 0 ? "" : null;
        if ((mask & 4) != 0) {
            or = "";
        }
        return formatNumber(value, digits, plus, or);
    }

    /**
     * Returns the Chinese word for success or for failure.
     */
    public static final String getResultText(boolean success) {
        return success ? "成功" : "失败";
    }

    public static final String getTrimmedText(EditText editText) {
        String text = editText.getText().toString();
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static final boolean isTrue(Boolean bool) {
        return bool != null && bool.booleanValue();
    }

    /**
     * The list is cleared first, so passing the same object as data leaves it empty.
     */
    public static final void replaceAll(ArrayList list, Collection data) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        list.clear();
        list.addAll(data);
    }

    static {
        float density = Resources.getSystem().getDisplayMetrics().density;
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Throws IllegalArgumentException on null and does nothing otherwise.
     */
    public static final void checkNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    /**
     * For "12.5" the pad is 3, giving "88812.5" with the first 3 characters drawn in colour 0,
     * which is fully transparent. Sources of 7 or more characters get no pad and an empty span.
     * Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
     */
    public static final SpannableString leftPad(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Pads to seven characters with invisible "8"s so values line up
        int length = Math.max(source.length(), 7) - source.length();
        SpannableString spannableString = new SpannableString(StringsKt.repeat("8", length) + source);
        ForegroundColorSpan span = new ForegroundColorSpan(0);
        spannableString.setSpan(span, 0, length, 17);
        return spannableString;
    }

    /**
     * A null value skips formatting and trims the or fallback itself, so a fallback of "10.0"
     * comes back as "10". The zero test also catches -0.0. plus is appended after the digits, so a
     * plus ending in anything other than 0 or a dot stops the trimming.
     */
    public static final String formatNumber(Double value, int digits, String plus, String or) {
        Intrinsics.checkNotNullParameter(plus, "plus");
        Intrinsics.checkNotNullParameter(or, "or");
        if (value != null) {
            if (value.doubleValue() == 0.0d) {
                // Returned directly so the trailing-zero trim below cannot empty it
                return "0";
            } else {
                String format = String.format("%." + digits + "f",
                        Arrays.copyOf(new Object[]{value}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                or = format.concat(plus);
            }
        }
        // Strips trailing zeros after a decimal point, then trailing dots: 12.50 with digits 2
        // gives "12.50", then "12.5"; 3.00 gives "3.", then "3"; 1180 stays "1180".
        int end = StringsKt.getLastIndex(or);
        while (true) {
            if (-1 >= end) {
                end = -1;
                break;
            } else if (or.charAt(end) != '0' || or.indexOf('.') < 0) {
                break;
            } else {
                end--;
            }
        }
        String substring = or.substring(0, end + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        int end2 = StringsKt.getLastIndex(substring);
        while (true) {
            if (-1 >= end2) {
                end2 = -1;
                break;
            } else if (substring.charAt(end2) != '.') {
                break;
            } else {
                end2--;
            }
        }
        String substring2 = substring.substring(0, end2 + 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return substring2;
    }

    /**
     * A null editable gives "". Otherwise surrounding whitespace is trimmed.
     */
    public static final String getTrimmedText(Editable editable) {
        String text;
        if (editable == null || (text = editable.toString()) == null) {
            return "";
        }
        String trimmed = StringsKt.trim((CharSequence) text).toString();
        if (trimmed == null) {
            return "";
        }
        return trimmed;
    }

    public static final String getTrimmedText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        String text = textView.getText().toString();
        return StringsKt.trim((CharSequence) text).toString();
    }

    /**
     * The text as typed, not trimmed.
     */
    public static final String editTextString(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Same as editTextString: the text is not trimmed, unlike getTrimmedText.
     */
    public static final String getInputText(EditText editText) {
        return editTextString(editText);
    }

    /**
     * A null editable yields "", and the text is kept as typed.
     */
    public static final String editableString(Editable editable) {
        return editable != null ? editable.toString() : "";
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static final boolean isMobile(String phone) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail, and null gives
        // false.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
