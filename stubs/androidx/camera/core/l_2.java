// Stands in for CameraX's Preview (CameraX is not on the class path): the surface provider it draws to.
package androidx.camera.core;

public class l_2 {
    public Object surfaceProvider;

    public void A(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static class b_2 {
        public l_2 build() {
            return new l_2();
        }
    }
}
