// Stands in for CameraX's CaptureConfig (CameraX is not on the class path): the surfaces one request goes to.
package cameracore;

import java.util.ArrayList;
import java.util.List;

public class SurfaceHolder {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
}
