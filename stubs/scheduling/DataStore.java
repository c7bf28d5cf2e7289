// Stands in for datatransport's WorkScheduler under the name ServiceProvider uses.
package scheduling;

public interface DataStore extends com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler {
}
