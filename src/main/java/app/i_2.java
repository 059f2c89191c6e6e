/*
 * Builds an edge path with a round cut around the point center+g, scaled by interpolation. At
 * interpolation 0 the cut's depth offset equals the cradle radius, so the edge stays straight. At
 * 1 the offset is f and the cut has full-size fillets of radius c. The field h chooses between a
 * single circular arc and a pair of rounded-corner arcs sized from d.
 */
package app;

import com.google.android.material.shape.ShapePath;

// Edge treatment that cuts a cradle for the floating action button.
public final class i_2 extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;

    /**
     * Zero and any positive value are stored, and a negative value throws before f changes.
     */
    public final void Y(float offset) {
        if (offset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.f = offset;
    }

    @Override
    public final void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        float diameter = this.e;
        // With e at 0 there is no cut, only a straight line to length.
        if (diameter == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // For example, e 56 and d 8 give a radius of 36.
        float cradleRadius = ((this.d * 2.0f) + diameter) / 2.0f;
        float margin = interpolation * this.c;
        float middle = center + this.g;
        // Blends from cradleRadius at interpolation 0 to f at 1. For example, radius 36, f 0 and
        // interpolation 0.5 give 18.
        float verticalOffset = (1.0f - interpolation) * cradleRadius + this.f * interpolation;
        // Once the offset reaches the radius, as at interpolation 0 with any positive radius, the
        // edge is drawn straight.
        if (verticalOffset / cradleRadius >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float cornerSize = this.h;
        float scaledCorner = cornerSize * interpolation;
        // An h of -1, or an h whose double lies within 0.1 of e, picks the circular arc. Any other
        // h takes the rounded-corner path, which adds 1.75 degrees to the angle and forces the
        // offset to 0.
        boolean fullCircle = cornerSize == -1.0f || Math.abs((cornerSize * 2.0f) - diameter) < 0.1f;
        float angleAdjust;
        if (!fullCircle) {
            angleAdjust = 1.75f;
            verticalOffset = 0.0f;
        } else {
            angleAdjust = 0.0f;
        }
        float outerRadius = cradleRadius + margin;
        float offsetWithMargin = verticalOffset + margin;
        // Half-width at which the circle, grown by margin, meets the edge. For example, radius 36,
        // margin 0 and offset 18 give sqrt(1296 - 324), about 31.18.
        float halfChord = (float) Math.sqrt((outerRadius * outerRadius) - (offsetWithMargin * offsetWithMargin));
        float leftEdge = middle - halfChord;
        float rightEdge = middle + halfChord;
        // In that example atan(31.18 / 18) is 60 degrees, so cradleAngle is 30.
        float edgeAngle = (float) Math.toDegrees(Math.atan(halfChord / offsetWithMargin));
        float cradleAngle = (90.0f - edgeAngle) + angleAdjust;
        shapePath.lineTo(leftEdge, 0.0f);
        float marginDiameter = margin * 2.0f;
        // Left fillet with radius margin, starting at 270 degrees and sweeping edgeAngle. With a
        // margin of 0 it has no size.
        shapePath.addArc(leftEdge - margin, 0.0f, leftEdge + margin, marginDiameter, 270.0f, edgeAngle);
        if (fullCircle) {
            // Circle centred at (middle, -verticalOffset) with a sweep of 2*cradleAngle - 180.
            // With 30 degrees this starts at 150 and sweeps -120.
            shapePath.addArc(middle - cradleRadius, (-cradleRadius) - verticalOffset, middle + cradleRadius, cradleRadius - verticalOffset, 180.0f - cradleAngle, (cradleAngle * 2.0f) - 180.0f);
        } else {
            // Two corner arcs, sized by d plus twice the scaled h and joined by a line, take the
            // place of the single circular arc.
            float roundedCorner = this.d;
            float doubleCorner = scaledCorner * 2.0f;
            float cradleLeft = middle - cradleRadius;
            float leftHalfHeight = scaledCorner + roundedCorner;
            shapePath.addArc(cradleLeft, -leftHalfHeight, cradleLeft + (roundedCorner + doubleCorner), leftHalfHeight, 180.0f - cradleAngle, ((cradleAngle * 2.0f) - 180.0f) / 2.0f);
            float cradleRight = middle + cradleRadius;
            shapePath.lineTo(cradleRight - ((this.d / 2.0f) + scaledCorner), this.d + scaledCorner);
            float rightHalfHeight = scaledCorner + this.d;
            shapePath.addArc(cradleRight - (doubleCorner + this.d), -rightHalfHeight, cradleRight, rightHalfHeight, 90.0f, cradleAngle + (-90.0f));
        }
        // Mirror of the left fillet, which leads back onto the edge before the final line to
        // length.
        shapePath.addArc(rightEdge - margin, 0.0f, rightEdge + margin, marginDiameter, 270.0f - edgeAngle, edgeAngle);
        shapePath.lineTo(length, 0.0f);
    }

    public i_2(int type) {
        super();
    }
}
