// Stands in for CameraX's SurfaceProcessorNode.Out (CameraX is not on the class path): the node's outputs.
package processing;

import java.util.ArrayList;
import java.util.List;

public class OutputSet {
    public final List<SurfaceOutput> outputs = new ArrayList<>();
}
