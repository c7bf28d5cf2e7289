// Stands in for the outlined CameraX helpers these copies call (CameraX is not on the class path):
// the readable name of a capture failure reason, and the null check of a handed-over target.
package app.core;

import java.util.Objects;

public final class CaptureHelpers {
    public static String reasonName(int reason) {
        return reason == 0 ? "ERROR" : "UNKNOWN";
    }

    public static void handle(Object target) {
        Objects.requireNonNull(target);
    }
}
