// Stands in for CameraX's SurfaceOutputImpl (CameraX is not on the class path):
// closing it marks it closed and completes its close future.
package processing;

import futures.CallbackToFutureAdapter;

public class SurfaceOutput {
    public CallbackToFutureAdapter.Completer closeCompleter;
    public boolean closed;
    public OutputTracker tracker;

    public void markClosed() {
        closed = true;
    }

    public void close() {
        markClosed();
        if (closeCompleter != null) {
            closeCompleter.set(null);
        }
    }
}
