package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Shared animator listener; the mode picks which bar animation it serves.
public final class a_2 extends AnimatorListenerAdapter {
    /**
     * Compared in both callbacks: 0, 1 and 2 have their own cases, and any other value takes the
     * default branches.
     */
    public final int a;
    public final BottomAppBar b;

    public a_2(BottomAppBar bottomAppBar, int mode) {
        this.a = mode;
        this.b = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.a;
        BottomAppBar bottomAppBar = this.b;
        switch (mode) {
            case 1: {
                // Calling getClass() only dereferences the bar, so a null bar throws
                // NullPointerException here, and the result is discarded.
                int unused = BottomAppBar.d1;
                bottomAppBar.getClass();
                bottomAppBar.W = null;
                return;
            }
            case 2: {
                int unused = BottomAppBar.d1;
                bottomAppBar.getClass();
                bottomAppBar.V0 = false;
                bottomAppBar.I0 = null;
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int mode = this.a;
        BottomAppBar bottomAppBar = this.b;
        switch (mode) {
            case 0:
                // Once V0 is true the start is ignored; mode 2's end handler is what resets V0 to
                // false.
                if (!bottomAppBar.V0) {
                    bottomAppBar.I(bottomAppBar.J0, bottomAppBar.W0);
                    return;
                }
                return;
            case 1: {
                int unused = BottomAppBar.d1;
                bottomAppBar.getClass();
                return;
            }
            case 2: {
                int unused = BottomAppBar.d1;
                bottomAppBar.getClass();
                return;
            }
            default:
                // b1 gets the same start event first. D may return null, and then only the forward
                // happens.
                bottomAppBar.b1.onAnimationStart(animator);
                FloatingActionButton fab = bottomAppBar.D();
                if (fab != null) {
                    fab.setTranslationX(BottomAppBar.y(bottomAppBar));
                    return;
                }
                return;
        }
    }
}
