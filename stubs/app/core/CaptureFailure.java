// Stands in for CameraX's CameraCaptureFailure (CameraX is not on the class path).
package app.core;

public final class CaptureFailure {
    public final int reason;

    public CaptureFailure(int reason) {
        this.reason = reason;
    }
}
