// Stands in for CameraX's observable dispatch (CameraX is not on the class path): tells an observer to look again.
package observers;

public final class ObserverCalls {
    public static void notifyObserver(Observer observer) {
        observer.onUpdate();
    }

    public interface Observer {
        void onUpdate();
    }
}
