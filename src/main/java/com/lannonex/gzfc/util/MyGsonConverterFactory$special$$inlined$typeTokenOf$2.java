/*
 * Gson TypeToken subclass whose captured type is TokenResult.
 */
package com.lannonex.gzfc.util;

import com.lannonex.gzfc.data.TokenResult;
import com.google.gson.reflect.TypeToken;

public final class MyGsonConverterFactory$special$$inlined$typeTokenOf$2 extends TypeToken<TokenResult> {
}
