// Stands in for CameraX camera2's TorchControl (CameraX is not on the class path): keeps the torch state and
// completes the request (enableTorch is the same step under the name the torch task uses).
package app.camera;

import app.futures.FutureAdapter;

import futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class TorchControl {
    public Executor executor = Runnable::run;
    public boolean torchOn;

    public void enableTorchInternal(FutureAdapter.Completer completer, boolean enable) {
        // Completes at once; CameraX waits for a result showing the torch state.
        torchOn = enable;
        completer.set(null);
    }

    public void enableTorch(CallbackToFutureAdapter.Completer completer, boolean enable) {
        enableTorchInternal(new FutureAdapter.Completer(completer), enable);
    }
}
