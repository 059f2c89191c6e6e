/*
 * Gson type token that captures the UploadObj type.
 */
package com.lannonex.gzfc.ui;

import com.lannonex.gzfc.data.model.UploadObj;
import com.google.gson.reflect.TypeToken;

public final class UploadViewModel$upload$1$result$1$invokeSuspend$$inlined$toJson$default$1 extends TypeToken<UploadObj> {
}
