// Stands in for datatransport's SynchronizationGuard under the name ServiceProvider uses.
package sync;

public interface StorageHandler extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard {
}
