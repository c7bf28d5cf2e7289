// Stands in for a completer of the futures library under the name these copies use (see futures.CallbackToFutureAdapter).
package concurrent;

public final class CallbackFuture {
    public static class Completer<T> extends app.util.CallbackFuture.Completer<T> {
    }
}
