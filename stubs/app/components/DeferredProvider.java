// Stands in for firebase-components' OptionalProvider (package-private there): a provider whose delegate arrives later.
package app.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class DeferredProvider<T> implements Provider<T> {
    public static final Provider EMPTY = () -> null;
    public Deferred.DeferredHandler<T> pendingHandler = provider -> { };
    public volatile Provider<T> delegate = EMPTY;

    @Override
    public T get() {
        return delegate.get();
    }
}
