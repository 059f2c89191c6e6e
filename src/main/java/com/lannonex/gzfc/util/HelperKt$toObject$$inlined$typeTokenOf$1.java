/*
 * Gson TypeToken subclass that records Object as its type argument.
 */
package com.lannonex.gzfc.util;

import com.google.gson.reflect.TypeToken;

public final class HelperKt$toObject$$inlined$typeTokenOf$1 extends TypeToken<Object> {
}
