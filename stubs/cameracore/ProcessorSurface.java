// Stands in for CameraX camera2's SessionProcessorSurface (CameraX is not on the class path): a surface with its output id.
package cameracore;

import android.view.Surface;

public class ProcessorSurface extends DeferrableSurface {
    public final Surface surface;
    public final int outputConfigId;

    public ProcessorSurface(Surface surface, int outputConfigId) {
        this.surface = surface;
        this.outputConfigId = outputConfigId;
    }
}
