// Stands in for camera-scan's CameraConfig (camera-scan can't be had here): builds the selector and use cases.
package scanconfig;

import androidx.camera.core.e_2;
import androidx.camera.core.l_2;

import capture.LensSelector;

public class CameraConfig {
    public LensSelector selectorOptions(LensSelector.Builder builder) {
        return builder.build();
    }

    public l_2 previewOptions(l_2.b_2 builder) {
        return builder.build();
    }

    public e_2 analysisOptions(e_2.c_2 builder) {
        return builder.build();
    }
}
