package views;

import android.view.View;

/** The binding classes' view lookup under this name; see x.h_2. */
public final class ViewFinder {

    public static View findChild(int id, View rootView) {
        return x.h_2.u(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return x.h_2.u(id, rootView);
    }
}
