// Stands in for CameraX's SettableImageProxy (CameraX is not on the class path): an image with its size and info.
package app.imaging;

import android.util.Size;

import androidx.camera.core.j_2;

public final class ImageWithInfo {
    public final j_2 image;
    public final Size size;
    public final ProcessorPipeline.Info info;

    public ImageWithInfo(j_2 image, Size size, ProcessorPipeline.Info info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }
}
