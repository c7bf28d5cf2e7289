// Stands in for CameraX camera2-compat's executor wrapper of a CameraDevice.StateCallback (CameraX is not on the class path).
package app.compat;

import android.hardware.camera2.CameraDevice;

public final class DeviceStateCallbacks {
    public static final class ExecutorCallback {
        public final CameraDevice.StateCallback wrapped;

        public ExecutorCallback(CameraDevice.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
