// Stands in for datatransport's EventStore under the name ServiceProvider uses.
package persistence;

public interface NetworkClient extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
