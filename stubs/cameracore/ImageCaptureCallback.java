// Stands in for CameraX's ImageReaderProxy (CameraX is not on the class path): hands out the images queued to it.
package cameracore;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

public class ImageCaptureCallback {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    /**
     * Nothing in this stub ever calls the listener; a real ImageReaderProxy calls its listener
     * when an image arrives.
     */
    public Listener listener;

    public synchronized ImageProxy acquireImage() {
        return images.poll();
    }

    public synchronized void detach() {
        listener = null;
    }

    public synchronized void close() {
        for (ImageProxy image : images) {
            image.close();
        }
        images.clear();
    }

    public interface Listener {
        void onImageReady(ImageCaptureCallback reader);
    }
}
