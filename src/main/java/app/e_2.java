/*
 * Animator listener that, when an animation ends without having been cancelled, swaps in any
 * pending menu and then calls M on the bar with the stored menu view, position and flag.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

public final class e_2 extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel. A cancelled Animator still calls onAnimationEnd afterwards, so
     * this flag is what keeps the end work from running.
     */
    public boolean a;
    public final BottomAppBar e;
    public final ActionMenuView b;
    public final int c;
    public final boolean d;

    public e_2(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int position, boolean animate) {
        this.e = bottomAppBar;
        this.b = actionMenuView;
        this.c = position;
        this.d = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.a = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.a) {
            return;
        }
        BottomAppBar bottomAppBar = this.e;
        int pendingMenu = bottomAppBar.U0;
        boolean menuReplaced = pendingMenu != 0;
        // A non-zero U0 is used once: it is reset to 0 before the menu is cleared and n is called,
        // and menuReplaced tells M whether this happened.
        if (pendingMenu != 0) {
            bottomAppBar.U0 = 0;
            bottomAppBar.getMenu().clear();
            bottomAppBar.n(pendingMenu);
        }
        bottomAppBar.M(this.b, this.c, this.d, menuReplaced);
    }
}
