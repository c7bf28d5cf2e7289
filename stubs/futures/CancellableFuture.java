// Stands in for a cancellable ListenableFuture under the name these copies use.
package futures;

/**
 * Has no addListener, unlike ListenableFuture; only Future's methods.
 */
public interface CancellableFuture<V> extends java.util.concurrent.Future<V> {
}
