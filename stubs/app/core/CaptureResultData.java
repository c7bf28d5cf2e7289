// Stands in for CameraX's CameraCaptureResult (CameraX is not on the class path).
package app.core;

public interface CaptureResultData {
}
