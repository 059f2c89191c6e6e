/*
 * Anonymous Gson TypeToken subclass whose type argument is Object.
 */
package com.lannonex.gzfc.util;

import com.google.gson.reflect.TypeToken;

public final class HelperKt$toJson$$inlined$typeTokenOf$1 extends TypeToken<Object> {
}
