// Stands in for a CameraX lambda holder (CameraX is not on the class path): runs its action.
package androidx.camera.core;

public class n_2 {
    public Runnable action = () -> { };

    public void a() {
        action.run();
    }
}
