// Stands in for CameraX's DeferrableSurface (CameraX is not on the class path); cameracore.DeferrableSurface and
// cameraimpl.DeferrableSurface are this same surface under the other names its copies use: the use and total
// counters and the termination future.
package app.core;

import android.util.Size;

import futures.CallbackToFutureAdapter;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final Size DEFAULT_SIZE = new Size(0, 0);
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public CallbackToFutureAdapter.Completer terminationCompleter;
    public final CompletableFuture terminationFuture =
            CallbackToFutureAdapter.getFuture(completer -> {
                synchronized (lock) {
                    terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + this + ")";
            });

    public DeferrableSurface() {
        TOTAL_COUNT.incrementAndGet();
    }

    /** Reports the surface counts once a surface has terminated. */
    public void onTerminated() {
        android.util.Log.d("DeferrableSurface", "Surface terminated[total_surfaces=" + TOTAL_COUNT.get()
                + ", used_surfaces=" + USED_COUNT.get() + "]");
    }
}
