// Stands in for a CameraX camera2 session controller (CameraX is not on the class path): applies the current settings.
package camerasession;

public class SessionController {
    public final Settings settings = new Settings();
    public Object applied;

    public void apply(Object config) {
        applied = config;
    }

    public void refresh() {
        apply(settings.current);
    }

    public static final class Settings {
        public Object current;
    }
}
