// Stands in for CameraX camera2's SynchronizedCaptureSession (CameraX is not on the class path): tells its callback it is ready.
package camerasession;

import java.util.function.Consumer;

public class SynchronizedSession {
    public Consumer<SynchronizedSession> onReady = session -> { };

    public void notifyReady(SynchronizedSession session) {
        onReady.accept(session);
    }
}
