// Stands in for CameraX's ProcessingSurface (CameraX is not on the class path): its image reader, input surface
// and what it does with each image.
package capture;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import cameracore.ImageCaptureCallback;

public class CaptureProcessorHolder {
    public final Object lock = new Object();
    public boolean closed;
    public ImageCaptureCallback reader = new ImageCaptureCallback();
    public Surface surface;
    public CloseListener closeListener = () -> { };

    /** Takes the next image from the reader and closes it once it is handled. */
    public void handleImage(ImageCaptureCallback reader) {
        if (closed) {
            return;
        }
        ImageProxy image = reader.acquireImage();
        if (image != null) {
            image.close();
        }
    }

    public interface CloseListener {
        void onClosed();
    }
}
