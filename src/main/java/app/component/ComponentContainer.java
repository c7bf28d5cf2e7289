/*
 * Lookup contract for components, addressed by class or by ComponentKey, returning plain
 * instances, providers, deferred handles or sets of values.
 */
package app.component;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {

    <T> T getInstance(Class<T> anInterface);
    <T> Deferred<T> getDeferred(ComponentKey<T> type);
    <T> Provider<T> getProvider(Class<T> anInterface);
    <T> Provider<T> getDeferredProvider(ComponentKey<T> anInterface);
    <T> Set<T> getSetOf(ComponentKey<T> type);
    <T> T getInstanceOf(ComponentKey<T> type);

}
