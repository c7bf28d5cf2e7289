// Stands in for CameraX camera2's ProcessingCaptureSession (CameraX is not on the class path): the session state,
// the session processor it starts and the config and requests waiting for the start.
package app.camera;

import cameracore.DeferrableSurface;
import cameracore.SurfaceConfig;
import cameracore.SurfaceHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcessorSessionState {
    public static final Set<DeferrableSurface> heldSurfaces = new HashSet<>();

    public enum State { UNINITIALIZED, SESSION_INITIALIZED, ON_CAPTURE_SESSION_STARTED, CLOSED }

    public State state = State.UNINITIALIZED;
    public CaptureSession captureSession = new CaptureSession();
    public SurfaceConfig sessionConfig = new SurfaceConfig();
    public CaptureSessionConfig requestProcessor;
    public SessionProcessor sessionProcessor = new SessionProcessor();
    public SurfaceConfig pendingConfig;
    public SurfaceHolder[] pendingRequest;
    public SurfaceConfig appliedConfig;
    public final List<SurfaceHolder> issuedRequests = new ArrayList<>();

    public void applyConfig(SurfaceConfig config) {
        appliedConfig = config;
        pendingConfig = null;
    }

    public void issueRequests(List<SurfaceHolder> requests) {
        issuedRequests.addAll(requests);
    }

    public static class SessionProcessor {
        public boolean started;

        public void onCaptureSessionStart() {
            started = true;
        }
    }
}
