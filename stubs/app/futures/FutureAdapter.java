// Stands in for androidx.concurrent's CallbackToFutureAdapter under the name these copies use; it hands its
// resolvers to futures.CallbackToFutureAdapter, the one implementation.
package app.futures;

import futures.CallbackToFutureAdapter;

import java.util.concurrent.CompletableFuture;

public final class FutureAdapter {
    public static <T> CompletableFuture<T> getFuture(Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(completer -> resolver.attachCompleter(new Completer<>(completer)));
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        public final CallbackToFutureAdapter.Completer<T> completer;

        public Completer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean set(T value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }
    }
}
