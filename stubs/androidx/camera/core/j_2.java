// Stands in for CameraX's ImageProxy under the R8 name these copies use; androidx.camera.core.ImageProxy extends it.
package androidx.camera.core;

public interface j_2 {
    int getWidth();

    int getHeight();
}
