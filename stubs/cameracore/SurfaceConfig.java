// Stands in for CameraX's SessionConfig (CameraX is not on the class path): the surfaces of a session.
package cameracore;

import java.util.ArrayList;
import java.util.List;

public class SurfaceConfig {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
