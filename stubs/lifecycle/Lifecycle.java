// Stands in for androidx.lifecycle.Lifecycle under the name these copies use: its events.
package lifecycle;

public final class Lifecycle {
    public static final class Event {
        public static final androidx.lifecycle.Lifecycle.Event ON_START = androidx.lifecycle.Lifecycle.Event.ON_START;
        public static final androidx.lifecycle.Lifecycle.Event ON_STOP = androidx.lifecycle.Lifecycle.Event.ON_STOP;
        public static final androidx.lifecycle.Lifecycle.Event ON_PAUSE = androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
    }
}
