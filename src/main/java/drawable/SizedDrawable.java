package drawable;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

/**
 * 可以设置大小的图标
 * @param drawable Drawable 显示的图标
 * @property width Int 宽度
 * @property height Int 高度
 */
public final class SizedDrawable extends DrawableWrapper {

    public final int width;
    public final int height;

    public SizedDrawable(final Drawable drawable, final int width, final int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    /**
     * Reports the fixed size instead of the wrapped drawable's own size. Layouts that use
     * intrinsic bounds then draw it at width by height.
     */
    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

}
