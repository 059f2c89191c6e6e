/*
 * Gson TypeToken subclass that captures Object as its generic type.
 */
package com.lannonex.gzfc.util;

import com.google.gson.reflect.TypeToken;

public final class HelperKt$fromJson$$inlined$typeTokenOf$1 extends TypeToken<Object> {
}
