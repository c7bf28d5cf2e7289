// Stands in for a CameraX surface request handle (CameraX is not on the class path): releases its surface once.
package cameraimpl;

import android.view.Surface;

public class SurfaceRequestHandle {
    public Surface surface;

    public void dispose() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
