// Stands in for com.google.firebase.inject.Provider under the name these copies use.
package inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
