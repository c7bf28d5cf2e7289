// Stands in for CameraX's SettableImageProxyBundle (CameraX is not on the class path): the images for the capture ids.
package app.imaging;

import java.util.ArrayList;
import java.util.List;

public final class ProcessingBundle {
    public final List<Integer> captureIds;
    public final String tagKey;
    public final List<ImageWithInfo> images = new ArrayList<>();

    public ProcessingBundle(List<Integer> captureIds, String tagKey) {
        this.captureIds = captureIds;
        this.tagKey = tagKey;
    }

    public void addImage(ImageWithInfo image) {
        images.add(image);
    }
}
