// Stands in for camera-scan's AmbientLightManager (camera-scan can't be had here): its light listener.
package light;

public final class LightMonitor {
    public interface Listener {
        /** Called with true when it is dark enough to offer the torch. */
        void updateVisibility(boolean dark);
    }
}
