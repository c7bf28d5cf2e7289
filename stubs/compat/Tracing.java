// Stands in for androidx.core's TraceCompat under the name these copies use.
package compat;

import androidx.core.os.TraceCompat;

public final class Tracing {
    public static int mode;

    public static final class Section {
        public static void begin(String name) {
            TraceCompat.beginSection(name);
        }

        public static void end() {
            TraceCompat.endSection();
        }
    }
}
