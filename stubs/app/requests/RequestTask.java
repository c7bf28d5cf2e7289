// Stands in for a CameraX camera2 request task that completes a completer (CameraX is not on the class path).
package app.requests;

import app.futures.FutureAdapter;

public interface RequestTask {
    void complete(FutureAdapter.Completer completer);
}
