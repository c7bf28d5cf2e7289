// Stands in for CameraX's DeferrableSurface under the name ActionRunnable uses (see app.core.DeferrableSurface).
package cameraimpl;

public class DeferrableSurface extends cameracore.DeferrableSurface {
}
