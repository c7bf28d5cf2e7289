// Stands in for CameraX camera2's Camera2CameraImpl (CameraX is not on the class path): its state, the opening and
// closing of the camera, and the scheduled reopen of its state callback.
package camerasession;

public class CameraController {
    public int state;
    public int openAttempts;

    /**
     * Only counts the attempt and sets the state; no camera device is opened and no device
     * callback runs, unlike Camera2CameraImpl.
     */
    public void openCamera(boolean fromScheduledReopen) {
        openAttempts++;
        state = 4;
    }

    public void closeCamera(boolean abortInFlightCaptures) {
        state = 1;
    }

    public static class StateCallback {
        public final CameraController this$0;
        public int maxAttempts = 5;

        public StateCallback(CameraController camera) {
            this$0 = camera;
        }

        public boolean shouldRetry() {
            return this$0.openAttempts < maxAttempts;
        }

        public static class ScheduledReopen {
            public final StateCallback this$1;
            public boolean cancelled;

            public ScheduledReopen(StateCallback callback) {
                this$1 = callback;
            }
        }
    }
}
