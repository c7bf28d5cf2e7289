// Stands in for Material 1.8's ClampedCornerSize (only Material 1.4 is on the class path): a corner size never
// larger than half the shorter side.
package app.shape;

import android.graphics.RectF;

public final class ClampedCorner implements com.google.android.material.shape.CornerSize {
    public final float size;

    public ClampedCorner(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Clamps a fixed size, where Material's ClampedCornerSize clamps whatever its wrapped
        // CornerSize gives for the bounds.
        return Math.min(size, Math.min(bounds.width(), bounds.height()) / 2);
    }
}
