// Stands in for CameraX's SessionConfig (CameraX is not on the class path): its error listener.
package app.core;

public final class SessionConfig {
    public interface ErrorListener {
        void onError();
    }
}
