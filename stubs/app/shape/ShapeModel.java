// Stands in for Material's ShapeAppearanceModel under the name these copies use: its corner-size operator.
package app.shape;

public final class ShapeModel {
    public interface CornerTransform {
        com.google.android.material.shape.CornerSize transform(com.google.android.material.shape.CornerSize corner);
    }
}
