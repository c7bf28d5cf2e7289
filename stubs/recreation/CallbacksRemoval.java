// Stands in for core's ActivityRecreator clean-up lambda (package-private there): unregisters the callbacks.
package recreation;

import android.app.Application;

public final class CallbacksRemoval implements Runnable {
    public final Application application;
    public final ActivityRecreator.LifecycleCheckCallbacks callbacks;

    public CallbacksRemoval(Application application, ActivityRecreator.LifecycleCheckCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
