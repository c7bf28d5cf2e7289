// Stands in for androidx.profileinstaller's ProfileInstallerInitializer (profileinstaller is not on the class path):
// its API 28 helper that makes an async handler.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static final class b_2 {
        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
