// Stands in for CameraX camera2-compat's executor wrapper of a CameraManager.AvailabilityCallback (CameraX is not on the class path).
package app.compat;

import android.hardware.camera2.CameraManager;

public final class AvailabilityCallbacks {
    public static final class ExecutorCallback {
        public final CameraManager.AvailabilityCallback wrapped;

        public ExecutorCallback(CameraManager.AvailabilityCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
