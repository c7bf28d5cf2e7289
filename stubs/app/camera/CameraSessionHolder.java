// Stands in for CameraX camera2's Camera2CapturePipeline (CameraX is not on the class path): its torch task
// and its post-capture finisher.
package app.camera;

public class CameraSessionHolder {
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
