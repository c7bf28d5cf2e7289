// Stands in for camera-scan's logging of a failed camera start (camera-scan can't be had here).
package intrinsics;

public final class Diagnostics {
    public static void record() {
        android.util.Log.w("CameraScan", "startCamera failed");
    }
}
