// Stands in for CameraX's StateObservable (CameraX is not on the class path): an observer's subscription.
package observers;

public class StateObservable {
    public Object state;

    public static final class Subscription {
        public final ObserverCalls.Observer observer;
        public final StateObservable source;

        public Subscription(StateObservable source, ObserverCalls.Observer observer) {
            this.source = source;
            this.observer = observer;
        }
    }
}
