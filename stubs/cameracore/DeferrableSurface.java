// Stands in for CameraX's DeferrableSurface under the name CallbackDispatcher uses (see app.core.DeferrableSurface).
package cameracore;

public class DeferrableSurface extends app.core.DeferrableSurface {
}
