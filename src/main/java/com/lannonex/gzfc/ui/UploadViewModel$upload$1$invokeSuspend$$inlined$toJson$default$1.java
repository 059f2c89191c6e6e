/*
 * Gson type token that captures the generic type of a list of strings.
 */
package com.lannonex.gzfc.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UploadViewModel$upload$1$invokeSuspend$$inlined$toJson$default$1 extends TypeToken<List<? extends String>> {
}
