/*
 * Gson TypeToken subclass whose captured type is ApiResult<Object>.
 */
package com.lannonex.gzfc.util;

import com.lannonex.gzfc.data.ApiResult;
import com.google.gson.reflect.TypeToken;

public final class MyGsonConverterFactory$special$$inlined$typeTokenOf$1 extends TypeToken<ApiResult<Object>> {
}
