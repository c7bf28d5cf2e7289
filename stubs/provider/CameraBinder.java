// Stands in for CameraX's ProcessCameraProvider (CameraX is not on the class path): the use cases bound to a lifecycle.
package provider;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraBinder {
    public final List<Object> bound = new ArrayList<>();

    public void unbindAll() {
        bound.clear();
    }

    /** Binds the use cases; the list of what is bound stands for the camera. */
    public List<Object> bindToLifecycle(LifecycleOwner owner, Object selector, Object... useCases) {
        // Does no main-thread check and ignores owner and selector, unlike ProcessCameraProvider.
        bound.addAll(Arrays.asList(useCases));
        return bound;
    }
}
