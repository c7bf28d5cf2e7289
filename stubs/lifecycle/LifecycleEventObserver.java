// Stands in for androidx.lifecycle.LifecycleEventObserver under the name these copies use.
package lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
