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

import jd.m_2;

public abstract class ViewUtilsKt {
    public static final int screenWidth;

    /**
     * Mask bits: 1 forces digits to 2, 2 makes plus empty (otherwise null), 4 makes or empty.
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
     * Chinese labels for success and failure.
     */
    public static final String getResultText(boolean success) {
        return success ? "成功" : "失败";
    }

    public static final String getTrimmedText(EditText editText) {
        String text = editText.getText().toString();
        return m_2.q0(text).toString();
    }

    /**
     * A null Boolean counts as false.
     */
    public static final boolean isTrue(Boolean bool) {
        return bool != null && bool.booleanValue();
    }

    public static final void replaceAll(ArrayList list, Collection data) {
        j8.a_2.p(list, "<this>");
        j8.a_2.p(data, "data");
        list.clear();
        list.addAll(data);
    }

    static {
        // Read once at class load from system-wide metrics, so screenWidth is the full display
        // width in pixels and later rotation does not update it.
        float density = Resources.getSystem().getDisplayMetrics().density;
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Throws IllegalArgumentException rather than NullPointerException on null.
     */
    public static final void checkNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    public static final SpannableString leftPad(String source) {
        j8.a_2.p(source, "source");
        // Pads to seven characters with invisible "8"s so values line up
        int length = Math.max(source.length(), 7) - source.length();
        // Example: "123" becomes "8888123" with the first four characters hidden; sources of seven
        // or more characters get no padding and an empty span.
        SpannableString spannableString = new SpannableString(a6.a_2.l(m_2.c0(length, "8"), source));
        ForegroundColorSpan span = new ForegroundColorSpan(0);
        spannableString.setSpan(span, 0, length, 17);
        return spannableString;
    }

    /**
     * A null value returns or, trimmed the same way; otherwise the value is formatted to digits
     * decimals and plus is appended.
     */
    public static final String formatNumber(Double value, int digits, String plus, String or) {
        j8.a_2.p(plus, "plus");
        j8.a_2.p(or, "or");
        if (value != null) {
            if (value.doubleValue() == 0.0d) {
                // Returned directly so the trailing-zero trim below cannot empty it
                return "0";
            } else {
                String format = String.format(com.google.android.material.datepicker.i_2.s("%.", digits, "f"),
                        Arrays.copyOf(new Object[]{value}, 1));
                j8.a_2.o(format, "format(...)");
                // A non-empty plus ends the string, so neither trim below removes anything from
                // the number.
                or = format.concat(plus);
            }
        }
        // Strips trailing zeros, then trailing dots: 12.50 with digits 2 gives "12.50", then
        // "12.5"; 3.00 gives "3.", then "3".
        int end = m_2.N(or);
        while (true) {
            if (-1 >= end) {
                end = -1;
                break;
            } else if (or.charAt(end) != '0') {
                break;
            } else {
                end--;
            }
        }
        String substring = or.substring(0, end + 1);
        j8.a_2.o(substring, "substring(...)");
        int end2 = m_2.N(substring);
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
        j8.a_2.o(substring2, "substring(...)");
        return substring2;
    }

    /**
     * A null editable yields "" instead of throwing.
     */
    public static final String getTrimmedText(Editable editable) {
        String text;
        if (editable == null || (text = editable.toString()) == null) {
            return "";
        }
        String trimmed = m_2.q0(text).toString();
        if (trimmed == null) {
            return "";
        }
        return trimmed;
    }

    public static final String getTrimmedText(TextView textView) {
        j8.a_2.p(textView, "<this>");
        String text = textView.getText().toString();
        return m_2.q0(text).toString();
    }
}
