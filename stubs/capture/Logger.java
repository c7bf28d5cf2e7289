// Stands in for CameraX's Logger under the name CallbackDispatcher uses (see app.imaging.Logger).
package capture;

public final class Logger extends app.imaging.Logger {
}
