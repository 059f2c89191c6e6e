/*
 * Inset callback for a BottomAppBar that copies selected inset values into the bar. When either of
 * the two compared values changes, it cancels both running animators and calls K then J. The
 * insets passed in are returned unchanged.
 */
package app;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.internal.e0_2;

import m1.z2_2;

public final class b_2 implements e0_2 {
    public final BottomAppBar a;

    public b_2(BottomAppBar a) {
        this.a = a;
    }

    @Override
    public final z2_2 c(View view, z2_2 insets, androidx.media.c_2 padding) {
        BottomAppBar bottomAppBar = this.a;
        // Y0 follows insets.a() only while R0 is set, and a change here alone does not start the
        // cancel-and-redo step below.
        if (bottomAppBar.R0) {
            bottomAppBar.Y0 = insets.a();
        }
        boolean secondInsetChanged = false;
        boolean firstInsetChanged = false;
        if (bottomAppBar.S0) {
            // Each value is compared before it is stored, so a repeated callback with the same
            // value, such as b() staying 24, leaves the flag false and skips the cancels.
            firstInsetChanged = bottomAppBar.a1 != insets.b();
            bottomAppBar.a1 = insets.b();
        }
        if (bottomAppBar.T0) {
            secondInsetChanged = bottomAppBar.Z0 != insets.c();
            bottomAppBar.Z0 = insets.c();
        }
        if (firstInsetChanged || secondInsetChanged) {
            Animator animator = bottomAppBar.I0;
            if (animator != null) {
                animator.cancel();
            }
            Animator menuAnimator = bottomAppBar.W;
            if (menuAnimator != null) {
                menuAnimator.cancel();
            }
            bottomAppBar.K();
            bottomAppBar.J();
        }
        return insets;
    }
}
