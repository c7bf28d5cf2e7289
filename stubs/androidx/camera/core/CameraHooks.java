// Stands in for a CameraX callback interface (CameraX is not on the class path); its one method is one the
// implementing dispatcher already has, so it declares none of its own.
package androidx.camera.core;

public final class CameraHooks {
    public static final class Events {
        public interface Listener {
        }
    }
}
