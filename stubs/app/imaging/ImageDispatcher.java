// Stands in for a CameraX image reader that hands its images to a listener (CameraX is not on the class path).
package app.imaging;

import app.core.ImageSource;

public class ImageDispatcher implements ImageSource {
    public static void notifyListener(ImageDispatcher source, ImageSource.Listener listener) {
        listener.onImageAvailable(source);
    }
}
