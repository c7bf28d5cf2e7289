// Stands in for a CameraX take-picture request (CameraX is not on the class path): its saved-image callback.
package app.pipeline;

import androidx.camera.core.h_2;

public class RequestStage {
    public h_2.j_2 callback;

    public h_2.j_2 getCallback() {
        return callback;
    }
}
