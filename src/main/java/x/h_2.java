package x;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBindings;

/**
 * View helpers that the shrinker merged under this name: the binding classes' view lookup (id
 * first, as they pass it) and hiding the soft keyboard.
 */
public final class h_2 {

    public static View u(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void L(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
