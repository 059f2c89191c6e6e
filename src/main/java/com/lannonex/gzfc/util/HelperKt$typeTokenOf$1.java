/*
 * TypeToken subclass that captures Object for Gson's runtime type lookup.
 */
package com.lannonex.gzfc.util;

import com.google.gson.reflect.TypeToken;

public final class HelperKt$typeTokenOf$1 extends TypeToken<Object> {
}
