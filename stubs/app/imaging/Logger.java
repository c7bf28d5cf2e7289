// Stands in for CameraX's Logger (CameraX is not on the class path).
package app.imaging;

import android.util.Log;

public class Logger {
    public static void log(String tag) {
        Log.e(tag, "failed");
    }
}
