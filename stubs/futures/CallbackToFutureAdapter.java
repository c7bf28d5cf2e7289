// Stands in for androidx.concurrent's CallbackToFutureAdapter (concurrent-futures is not on the class path), also
// named app.futures.FutureAdapter: a future completed through the completer handed to a resolver.
package futures;

import java.util.concurrent.CompletableFuture;

public final class CallbackToFutureAdapter {
    public static <T> CompletableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static class Completer<T> {
        /**
         * A completer dropped unset leaves this future pending forever, while androidx fails it
         * with FutureGarbageCollectedException.
         */
        public final CompletableFuture<T> future = new CompletableFuture<>();
        public Object tag;

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }
    }
}
