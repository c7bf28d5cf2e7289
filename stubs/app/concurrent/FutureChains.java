// Stands in for CameraX's Futures.propagate (CameraX is not on the class path): the completer follows the future.
package app.concurrent;

import app.futures.FutureAdapter;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class FutureChains {
    public static void propagate(boolean propagateCancel, CompletableFuture future,
            FutureAdapter.Completer completer, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                completer.set(value);
            } else {
                completer.setException(error instanceof CompletionException ? ((Throwable) error).getCause() : (Throwable) error);
            }
        }, executor);
        if (propagateCancel) {
            completer.completer.future.whenComplete((value, error) -> {
                if (completer.completer.future.isCancelled()) {
                    future.cancel(true);
                }
            });
        }
    }
}
