// Stands in for CameraX camera2's Camera2CapturePipeline (CameraX is not on the class path): its torch task,
// its post-capture finisher and a state constant.
package app.camera;

public class CameraSessionHolder {
    public static final class AppOpenDismissCallback {
        public static int STATE;
    }

    public static final class TorchTask {
        public final CaptureControl camera;

        public TorchTask(CaptureControl camera) {
            this.camera = camera;
        }
    }

    public interface Finisher {
        void finish();
    }
}
