// Stands in for firebase-components' OptionalProvider (package-private there): a provider whose delegate arrives later.
package app.components;

import app.inject.DeferredValue;
import app.inject.ValueProvider;

public class DeferredProvider<T> implements ValueProvider<T> {
    public static final ValueProvider EMPTY = () -> null;
    public DeferredValue.Handler<T> pendingHandler = provider -> { };
    public volatile ValueProvider<T> delegate = EMPTY;

    @Override
    public T get() {
        return delegate.get();
    }
}
