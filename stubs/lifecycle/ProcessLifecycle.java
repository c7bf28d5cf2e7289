// Stands in for lifecycle-process's ProcessLifecycleOwner, whose counters and flags are private there.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Unlike ProcessLifecycleOwner, it watches no activities and delays no pause or stop; callers set
 * its counters.
 */
public class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Registry registry = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry.registry;
    }

    /** The process lifecycle's registry, taking these events. */
    public static final class Registry {
        public final LifecycleRegistry registry;

        public Registry(LifecycleOwner owner) {
            registry = new LifecycleRegistry(owner);
        }

        public void handleEvent(Lifecycle.Event event) {
            registry.handleLifecycleEvent(event);
        }
    }
}
