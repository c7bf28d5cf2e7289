// Stands in for CameraX camera2-interop's Camera2CameraControl (CameraX is not on the class path):
// the capture-request options, the camera they go to and its executor.
package options;

import app.camera.CaptureControl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class CaptureOptionsControl {
    public final Map<String, Object> options = new HashMap<>();
    public CaptureControl camera = new CaptureControl();
    public Executor executor = Runnable::run;
}
