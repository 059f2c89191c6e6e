/*
 * Gson TypeToken subclass that records WarnInfo as its type argument, which Gson reads at runtime.
 */
package com.lannonex.gzfc.ui.warning;

import com.lannonex.gzfc.data.model.WarnInfo;
import com.google.gson.reflect.TypeToken;

public final class WarningNodeProvider$onChildClick$$inlined$toJson$default$1 extends TypeToken<WarnInfo> {
}
