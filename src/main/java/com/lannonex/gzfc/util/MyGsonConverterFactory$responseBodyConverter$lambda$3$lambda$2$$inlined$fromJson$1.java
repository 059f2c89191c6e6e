/*
 * Gson TypeToken subclass that captures TokenResult as its type argument for runtime reflection.
 */
package com.lannonex.gzfc.util;

import com.lannonex.gzfc.data.TokenResult;
import com.google.gson.reflect.TypeToken;

public final class MyGsonConverterFactory$responseBodyConverter$lambda$3$lambda$2$$inlined$fromJson$1 extends TypeToken<TokenResult> {
}
