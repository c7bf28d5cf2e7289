// Stands in for CameraX's SurfaceRequest (CameraX is not on the class path): its cancellable future and
// transformation-info listener.
package androidx.camera.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class q_2 {
    public final Future<Void> e = new CompletableFuture<>();

    public static final class d_2 {
    }

    public interface e_2 {
        void a(d_2 info);
    }
}
