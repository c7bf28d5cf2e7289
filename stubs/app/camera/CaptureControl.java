// Stands in for CameraX camera2's Camera2CameraControlImpl (CameraX is not on the class path):
// the session-update id, the capture callbacks and the result checks its callers use.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.core.CaptureCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class CaptureControl {
    public final CallbackSet captureCallbacks = new CallbackSet();
    public final ResultListener resultListener = new ResultListener();
    public final TorchControl torchControl = new TorchControl();
    public long sessionUpdateId;

    /** Starts a new session update and returns its id. */
    public synchronized long updateSession() {
        return ++sessionUpdateId;
    }

    /** A result belongs to the session update when its request carries that id, or a later one. */
    public static boolean matchesSessionUpdate(TotalCaptureResult result, long id) {
        // Expects a bare Long tag; CameraX reads the id from the request's TagBundle.
        Object tag = result.getRequest().getTag();
        return tag instanceof Long && (Long) tag >= id;
    }

    public interface ResultCheck {
        boolean check(TotalCaptureResult result);
    }

    public static final class CallbackSet {
        public final Set<CaptureCallback> callbacks = new HashSet<>();
        public final Map<CaptureCallback, Executor> executors = new HashMap<>();
    }

    public static final class ResultListener {
        public static int resultCode;
        public final Set<ResultCheck> checks = new HashSet<>();
    }
}
