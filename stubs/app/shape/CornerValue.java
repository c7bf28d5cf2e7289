// Stands in for Material's CornerSize under the name these copies use.
package app.shape;

public interface CornerValue extends com.google.android.material.shape.CornerSize {
}
