package utils;

import android.view.View;

/** The binding classes' view lookup under this name; see x.h_2. */
public final class CloseablesKt {

    public static View findChildViewById(int id, View rootView) {
        return x.h_2.u(id, rootView);
    }
}
