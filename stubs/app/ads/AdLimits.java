// Stands in for CameraX's CameraXExecutors under the name DispatchRunnable uses: the direct executor.
package app.ads;

import java.util.concurrent.Executor;

public final class AdLimits {
    public static Executor callbackExecutor() {
        return Runnable::run;
    }
}
