// Stands in for a CameraX use case (CameraX is not on the class path): its defaults and its detach.
package androidx.camera.core;

public class s_2 {
    public static final c_2 s = new c_2();
    public boolean attached = true;

    public void B() {
        attached = false;
    }

    public static final class c_2 {
    }
}
