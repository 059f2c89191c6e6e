// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup whose content sits in the middle of the window, at most getMaxWidth() wide when that is set. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = CenterPopupView.this.getMaxWidth();
                if (max > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(widthMeasureSpec) > max)) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        View impl = inflateImplView(centerPopupContainer);
        if (impl != null) {
            centerPopupContainer.addView(impl);
        }
    }

    @Override
    protected void beforeShow() {
        int width = getPopupWidth();
        centerPopupContainer.getLayoutParams().width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
