// Stands in for CameraX's SurfaceProcessorNode (CameraX is not on the class path): its output set.
package processing;

public class OutputProcessor {
    public OutputSet outputSet;
}
