/*
 * FAB callback: W sets the button's X translation from the bar's G for the stored value b, then
 * calls l on the button with a c_2 that wraps this callback, and true.
 */
package app;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class d_2 extends x.h_2 {
    public final BottomAppBar c;
    public final int b;

    public d_2(BottomAppBar c, int b) {
        this.c = c;
        this.b = b;
    }

    @Override
    public final void W(FloatingActionButton floatingActionButton) {
        int unused = BottomAppBar.d1;
        floatingActionButton.setTranslationX(this.c.G(this.b));
        floatingActionButton.l(new c_2(this), true);
    }
}
