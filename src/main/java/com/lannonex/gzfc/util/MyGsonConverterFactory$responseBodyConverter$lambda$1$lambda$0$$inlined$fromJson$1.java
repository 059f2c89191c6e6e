/*
 * Gson TypeToken subclass that captures ApiResult<Object>, keeping the generic parameter available
 * at runtime.
 */
package com.lannonex.gzfc.util;

import com.lannonex.gzfc.data.ApiResult;
import com.google.gson.reflect.TypeToken;

public final class MyGsonConverterFactory$responseBodyConverter$lambda$1$lambda$0$$inlined$fromJson$1 extends TypeToken<ApiResult<Object>> {
}
