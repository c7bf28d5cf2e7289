// Stands in for CameraX's SurfaceEdge settable surface (CameraX is not on the class path): its lock.
package processing;

public class OutputTracker {
    public final Object lock = new Object();
}
