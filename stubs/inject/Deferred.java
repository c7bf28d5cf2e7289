// Stands in for com.google.firebase.inject.Deferred under the name these copies use.
package inject;

public interface Deferred<T> extends com.google.firebase.inject.Deferred<T> {
}
