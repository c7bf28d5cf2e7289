// Stands in for datatransport's dagger Factory under the name ServiceProvider uses.
package factory;

public interface Factory<T> extends com.google.android.datatransport.runtime.dagger.internal.Factory<T> {
}
