/*
 * A Glide resource that wraps a Drawable, which must not be null. get hands back a new Drawable
 * built from the constant state when there is one, so each caller gets its own instance, and falls
 * back to the wrapped instance when there is none.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        // The null check runs in the constructor, so the later calls in get can dereference the
        // drawable without checking.
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    // Hands out a new copy when the drawable can be rebuilt from its constant state
    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }
}
