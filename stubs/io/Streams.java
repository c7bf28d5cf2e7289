// Stands in for Lottie's Utils.closeQuietly under the name these copies use.
package io;

import java.io.Closeable;

public final class Streams {
    public static void closeQuietly(Closeable closeable) {
        com.airbnb.lottie.utils.Utils.closeQuietly(closeable);
    }
}
