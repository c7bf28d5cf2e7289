// Stands in for CameraX's CameraXExecutors (CameraX is not on the class path): the direct executor.
package app.camera;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
