// Stands in for Material's AbsoluteCornerSize under the name these copies use: a fixed corner size.
package app.shape;

import android.graphics.RectF;

public final class AbsoluteCorner implements com.google.android.material.shape.CornerSize {
    public final float size;

    public AbsoluteCorner(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
