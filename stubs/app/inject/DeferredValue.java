// Stands in for com.google.firebase.inject.Deferred under the name these copies use: its handler.
package app.inject;

public interface DeferredValue<T> extends inject.Deferred<T> {
    interface Handler<T> extends com.google.firebase.inject.Deferred.DeferredHandler<T> {
    }
}
