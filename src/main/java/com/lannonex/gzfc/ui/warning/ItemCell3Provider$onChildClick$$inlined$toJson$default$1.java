/*
 * Gson TypeToken subclass that captures Object as its type argument.
 */
package com.lannonex.gzfc.ui.warning;

import com.google.gson.reflect.TypeToken;

public final class ItemCell3Provider$onChildClick$$inlined$toJson$default$1 extends TypeToken<Object> {
}
