// Stands in for datatransport's BackendRegistry under the name ServiceProvider uses.
package backend;

public interface SettingsConfig extends com.google.android.datatransport.runtime.backends.BackendRegistry {
}
