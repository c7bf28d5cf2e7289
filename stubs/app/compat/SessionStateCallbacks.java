// Stands in for CameraX camera2-compat's executor wrapper of a CameraCaptureSession.StateCallback (CameraX is not on the class path).
package app.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateCallbacks {
    public static final class ExecutorCallback {
        public final CameraCaptureSession.StateCallback wrapped;

        public ExecutorCallback(CameraCaptureSession.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
