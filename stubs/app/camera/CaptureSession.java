// Stands in for CameraX camera2's CaptureSession (CameraX is not on the class path): its lock and release completer.
package app.camera;

import futures.CallbackToFutureAdapter;

public class CaptureSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer releaseCompleter;
}
