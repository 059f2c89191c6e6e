package app;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wisdomflood_v0.R;

/**
 * Layout-change listener owned by a BottomAppBar.Behavior, which gets the bar from k on every
 * layout of the watched view. If the bar is gone, or the view is neither a FloatingActionButton
 * nor an ExtendedFloatingActionButton, the listener removes itself. For a FloatingActionButton it
 * measures a content rect through j, passes that height to L and sets the bar's FAB corner size
 * from the shape's corner e, evaluated on the rect. Then, when the Behavior's l is 0, it rebuilds
 * the view's margins, and it always ends by calling K.
 */
public final class g_2 implements View.OnLayoutChangeListener {
    public final BottomAppBar.Behavior a;

    public g_2(BottomAppBar.Behavior a) {
        this.a = a;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BottomAppBar.Behavior behavior = this.a;
        BottomAppBar bottomAppBar = (BottomAppBar) behavior.k.get();
        if (bottomAppBar != null && (view instanceof FloatingActionButton || view instanceof ExtendedFloatingActionButton)) {
            int height = view.getHeight();
            if (view instanceof FloatingActionButton) {
                FloatingActionButton floatingActionButton = (FloatingActionButton) view;
                int measuredWidth = floatingActionButton.getMeasuredWidth();
                int measuredHeight = floatingActionButton.getMeasuredHeight();
                // behavior.j is one shared Rect, so it is reset to the measured size before
                // j(rect) is called. After that, height is the rect's height rather than the
                // view's height.
                Rect rect = behavior.j;
                rect.set(0, 0, measuredWidth, measuredHeight);
                floatingActionButton.j(rect);
                height = rect.height();
                bottomAppBar.L(height);
                bottomAppBar.setFabCornerSize(floatingActionButton.getShapeAppearanceModel().e.a(new RectF(rect)));
            }
            ViewGroup.MarginLayoutParams layoutParams = (androidx.coordinatorlayout.widget.c_2) view.getLayoutParams();
            if (behavior.l == 0) {
                if (bottomAppBar.L0 == 1) {
                    // This is half the gap between the measured height and the content height. For
                    // example, measured 88 and rect 56 give 16, which is taken off the dimension
                    // resource before z is added.
                    int shadowPadding = (view.getMeasuredHeight() - height) / 2;
                    int bottomMargin = bottomAppBar.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin)
                            - shadowPadding;
                    layoutParams.bottomMargin = BottomAppBar.z(bottomAppBar) + bottomMargin;
                }
                // Both margins are rebuilt from A and B on each layout, so adding M0 below does
                // not pile up across repeated layouts.
                layoutParams.leftMargin = BottomAppBar.A(bottomAppBar);
                layoutParams.rightMargin = BottomAppBar.B(bottomAppBar);
                boolean rtl = x.h_2.P(view);
                int fabOffset = bottomAppBar.M0;
                // M0 goes to the left margin when P(view) is true, and to the right margin
                // otherwise.
                if (rtl) {
                    layoutParams.leftMargin += fabOffset;
                } else {
                    layoutParams.rightMargin += fabOffset;
                }
            }
            int unused = BottomAppBar.d1;
            bottomAppBar.K();
            return;
        }
        // Reached when the bar is no longer available or the view is of another type, so this
        // listener will not be called again for this view.
        view.removeOnLayoutChangeListener(this);
    }
}
