/*
 * Helpers for org.json data: a deep structural equality check and an escaper for JSON special
 * characters. jsonEquals recurses through JSONObject keys and JSONArray indices, falling back to
 * equals() on leaf values. escapeJson rewrites each character matched by ESCAPE_PATTERN as a
 * backslash escape and returns the input unchanged when nothing matches.
 */
package app.json;

import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    static {
        Pattern.compile("\\\\.");
    }

    /**
     * Matches backslash, double quote, slash, backspace, form feed, newline, carriage return and
     * tab; each of these has its own case in escapeJson.
     */
    public static final Pattern ESCAPE_PATTERN = Pattern.compile("[\\\\\"/\b\f\n\r\t]");

    /**
     * Two nulls are equal and one null is not; objects compare by size then key by key, arrays by
     * length then index by index, and anything else by equals, so Integer 1 and Double 1.0 count
     * as different.
     */
    public static boolean jsonEquals(Object obj1, Object obj2) {
        if (obj1 == null && obj2 == null) {
            return true;
        } else if (obj1 == null || obj2 == null) {
            return false;
        }

        if (obj1 instanceof JSONObject && obj2 instanceof JSONObject) {
            JSONObject jsonObj1 = (JSONObject) obj1;
            JSONObject jsonObj2 = (JSONObject) obj2;
            // Equal sizes plus every key of the first being present in the second means the key
            // sets match, so checking one direction is enough.
            if (jsonObj1.length() != jsonObj2.length()) {
                return false;
            }

            Iterator<String> keys = jsonObj1.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!jsonObj2.has(key)) {
                    return false;
                }
                try {
                    Preconditions.checkNotNull(key);
                    if (!jsonEquals(jsonObj1.get(key), jsonObj2.get(key))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        } else if (obj1 instanceof JSONArray && obj2 instanceof JSONArray) {
            JSONArray jsonArray1 = (JSONArray) obj1;
            JSONArray jsonArray2 = (JSONArray) obj2;
            if (jsonArray1.length() != jsonArray2.length()) {
                return false;
            }

            for (int i = 0; i < jsonArray1.length(); i++) {
                try {
                    if (!jsonEquals(jsonArray1.get(i), jsonArray2.get(i))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        } else {
            return obj1.equals(obj2);
        }
    }

    /**
     * 转义json中的特殊字符
     *
     * @param str 原字符串
     * @return 转义后的字符串
     */
    public static String escapeJson(String str) {
        // Null or empty input is returned as is.
        if (!TextUtils.isEmpty(str)) {
            Matcher matcher = ESCAPE_PATTERN.matcher(str);
            // The buffer is created on the first match only, so a string with nothing to escape
            // comes back as the same instance.
            StringBuffer stringBuffer = null;
            while (matcher.find()) {
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                switch (matcher.group().charAt(0)) {
                    case '\b':
                        // appendReplacement treats backslash as an escape in the replacement text,
                        // so each backslash is doubled here; a backspace character becomes the two
                        // characters backslash and b.
                        matcher.appendReplacement(stringBuffer, "\\\\b");
                        break;
                    case '\t':
                        matcher.appendReplacement(stringBuffer, "\\\\t");
                        break;
                    case '\n':
                        matcher.appendReplacement(stringBuffer, "\\\\n");
                        break;
                    case '\f':
                        matcher.appendReplacement(stringBuffer, "\\\\f");
                        break;
                    case '\r':
                        matcher.appendReplacement(stringBuffer, "\\\\r");
                        break;
                    case '\"':
                        matcher.appendReplacement(stringBuffer, "\\\\\\\"");
                        break;
                    case '/':
                        matcher.appendReplacement(stringBuffer, "\\\\/");
                        break;
                    case '\\':
                        matcher.appendReplacement(stringBuffer, "\\\\\\\\");
                        break;
                }
            }
            if (stringBuffer != null) {
                // appendTail copies the text after the last match; without it that tail would be
                // dropped from the result.
                matcher.appendTail(stringBuffer);
                str = stringBuffer.toString();
            }
        }
        return str;
    }
}
