// Stands in for androidx.lifecycle.Lifecycle under the name these copies use: its events.
package lifecycle;

public final class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
