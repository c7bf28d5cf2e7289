// Stands in for com.google.firebase.inject.Provider under the name these copies use (also inject.Provider).
package app.inject;

public interface ValueProvider<T> extends inject.Provider<T> {
}
