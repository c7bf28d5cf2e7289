// Stands in for CameraX's ImageCapture (CameraX is not on the class path): its defaults and saved-image callback.
package androidx.camera.core;

public class h_2 {
    public static final f_2 E = new f_2();

    public static final class f_2 {
    }

    public interface j_2 {
        void a();
    }

    public static final class k_2 {
    }
}
