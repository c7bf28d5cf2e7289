// Stands in for androidx.profileinstaller's ProfileInstaller (profileinstaller is not on the class path):
// the install runs on the given executor and reports to the diagnostics callback.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class c_2 {
    public static final IntConsumer a = code -> { };

    /** No profile ships with this build, so the install reports code 2 (nothing to install). */
    public static void b(Context context, Executor executor, IntConsumer diagnostics, boolean forceWrite) {
        executor.execute(() -> diagnostics.accept(2));
    }
}
