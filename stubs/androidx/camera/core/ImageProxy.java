// Stands in for CameraX's ImageProxy (CameraX is not on the class path); also named androidx.camera.core.j_2.
package androidx.camera.core;

public interface ImageProxy extends j_2, AutoCloseable {
    @Override
    void close();
}
