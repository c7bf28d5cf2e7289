// Stands in for androidx.core's BuildCompat under the name these copies use.
package compat;

import android.os.Build;

public final class BuildChecks {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
