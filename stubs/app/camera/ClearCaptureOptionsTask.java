// Stands in for CameraX camera2-interop's clearCaptureRequestOptions task (CameraX is not on the class path):
// clears the options, updates the session and completes the completer.
package app.camera;

import futures.CallbackToFutureAdapter;

import options.CaptureOptionsControl;

public final class ClearCaptureOptionsTask implements Runnable {
    public final int kind;
    public final CaptureOptionsControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public ClearCaptureOptionsTask(int kind, CaptureOptionsControl control, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void run() {
        control.options.clear();
        control.camera.updateSession();
        // Completes at once; CameraX waits for a result of the session update.
        completer.set(null);
    }
}
