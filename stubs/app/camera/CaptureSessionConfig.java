// Stands in for CameraX camera2's Camera2RequestProcessor (CameraX is not on the class path): a session and its
// processor surfaces.
package app.camera;

import cameracore.ProcessorSurface;

import java.util.List;

public class CaptureSessionConfig {
    public final CaptureSession captureSession;
    public final List<ProcessorSurface> surfaces;

    public CaptureSessionConfig(CaptureSession captureSession, List<ProcessorSurface> surfaces) {
        this.captureSession = captureSession;
        this.surfaces = surfaces;
    }
}
