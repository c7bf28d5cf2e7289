// Stands in for CameraX's ProcessingNode (CameraX is not on the class path): hands images to its output.
package processing;

import androidx.camera.core.ImageProxy;

import java.util.function.Consumer;

public class ImageProcessorNode {
    public Consumer<ImageProxy> output;

    public void process(ImageProxy image) {
        output.accept(image);
    }
}
