/*
 * Pads a view by the top window inset and optionally grows its height by the same amount.
 * onApplyInsets treats target as a View. It adds the inset top to the stored base values. Other
 * constructors fill the same fields from an IntentSender, styled attributes or a TextPaint.
 */
package activityresult;

import android.content.IntentSender;
import android.os.Build;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.datepicker.v_2;
import com.google.android.material.textfield.l_2;

import insets.InsetsListener;
import insets.RegionLoader;

import runtime.KotlinRuntime;

import styling.StyledAttributes;

public final class WindowInsetsPadder implements InsetsListener {
    public final Object target;
    public int heightOffset;
    public int paddingTopOffset;
    public Object textDirection;

    @Override
    public final RegionLoader onApplyInsets(View view, RegionLoader insets) {
        // Example: heightOffset 56, paddingTopOffset 8 and an inset top of 24 give height 80 and
        // top padding 32.
        int paddingTop = insets.impl.getInsets(7).top;
        // A negative heightOffset, such as -1, leaves the height untouched and only the padding
        // changes.
        if (this.heightOffset >= 0) {
            ((View) this.target).getLayoutParams().height = this.heightOffset + paddingTop;
            ((View) this.target).setLayoutParams(((View) this.target).getLayoutParams());
        }
        View view2 = (View) this.target;
        // Left, right and bottom padding are kept; only the top is replaced. The insets are
        // returned unchanged, not consumed.
        view2.setPadding(view2.getPaddingLeft(), this.paddingTopOffset + paddingTop, ((View) this.target).getPaddingRight(), ((View) this.target).getPaddingBottom());
        return insets;
    }

    public WindowInsetsPadder(IntentSender intentSender) {
        KotlinRuntime.requireNonNullParameter(intentSender, "intentSender");
        this.target = intentSender;
    }

    public WindowInsetsPadder(v_2 textDirectionCompat, int heightOffset, View view, int paddingTopOffset) {
        this.textDirection = textDirectionCompat;
        this.heightOffset = heightOffset;
        this.target = view;
        this.paddingTopOffset = paddingTopOffset;
    }

    public WindowInsetsPadder(l_2 textSizeWithSuffix, StyledAttributes attributes) {
        this.target = new SparseArray();
        this.textDirection = textSizeWithSuffix;
        this.heightOffset = attributes.getResourceId(28, 0);
        this.paddingTopOffset = attributes.getResourceId(52, 0);
    }

    public WindowInsetsPadder(TextPaint textPaint) {
        this.target = textPaint;
        // On API 23 and up both offsets are 1, otherwise 0.
        if (Build.VERSION.SDK_INT >= 23) {
            this.heightOffset = 1;
            this.paddingTopOffset = 1;
        } else {
            this.paddingTopOffset = 0;
            this.heightOffset = 0;
        }
        this.textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
