// Stands in for CameraX's ImageReaderProxy (CameraX is not on the class path): a source of images and its listener.
package app.core;

public interface ImageSource {
    interface Listener {
        void onImageAvailable(ImageSource source);
    }
}
