/*
 * Supplies a view's outline from one of four sources chosen by shapeType. These are a circle
 * fitted to a CircleImageView's bounds, a Chip's drawable outline, a rounded rectangle from a
 * RoundRectClipper, and a PathClipper's path. Each branch casts target, so target's type must
 * match shapeType.
 */
package app.ui2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.chip.ChipShapeDrawable;
import app.shape.PathClipper;
import app.shape.RoundRectClipper;
import app.shape.ShapeClipper;

import com.allen.library.CircleImageView;
import com.google.android.material.chip.Chip;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
	public int shapeType;
	public final Object target;

	public ShapeOutlineProvider(int shapeType, Object target) {
		super();
		this.shapeType = shapeType;
		this.target = target;
	}

	/**
	 * A CircleImageView always gets shapeType 0, the circle branch.
	 */
	public ShapeOutlineProvider(CircleImageView target) {
		this(0, target);
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		switch (this.shapeType) {
			case 0:
				Rect bounds = new Rect();
				((CircleImageView) this.target).b.roundOut(bounds);
				// A radius of half the width, such as 50 for width 100, makes a circle when the
				// bounds are square.
				outline.setRoundRect(bounds, ((float) bounds.width()) / 2.0f);
				break;
			case 1:
				ChipShapeDrawable chipDrawable = ((Chip) this.target).e;
				if (chipDrawable != null) {
					chipDrawable.getOutline(outline);
					break;
				} else {
					// With no chip drawable, the outline is made fully transparent.
					outline.setAlpha(0.0f);
					return;
				}
			case 2:
				RoundRectClipper roundRectClipper = (RoundRectClipper) this.target;
				// Without a shape or with empty bounds, the outline is left unchanged.
				if (roundRectClipper.shape == null || roundRectClipper.bounds.isEmpty()) {
					return;
				}
				RectF rectF = roundRectClipper.bounds;
				// Float bounds are truncated to ints, so a left edge of 10.7 becomes 10.
				outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundRectClipper.cornerRadius);
				break;
			default:
				ShapeClipper shapeClipper = (PathClipper) this.target;
				// An empty path leaves the outline unset.
				if (!shapeClipper.path.isEmpty()) {
					outline.setPath(shapeClipper.path);
					break;
				} else {
					return;
				}
		}
	}
}
