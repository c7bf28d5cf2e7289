// Stands in for CameraX's CameraCaptureCallback (CameraX is not on the class path).
package app.core;

public abstract class CaptureCallback {
    public void onCaptureCompleted(CaptureResultData result) {
    }

    public void onCaptureFailed(CaptureFailure failure) {
    }

    public void onCaptureCancelled() {
    }
}
