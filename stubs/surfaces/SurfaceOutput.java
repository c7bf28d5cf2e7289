// Stands in for CameraX's SurfaceOutputImpl under the name CallbackDispatcher uses (see processing.SurfaceOutput).
package surfaces;

public class SurfaceOutput extends processing.SurfaceOutput {
}
