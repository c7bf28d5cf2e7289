// Stands in for a completer of the futures library under the name these copies use (see futures.CallbackToFutureAdapter).
package app.util;

public final class CallbackFuture {
    public static class Completer<T> extends futures.CallbackToFutureAdapter.Completer<T> {
    }
}
