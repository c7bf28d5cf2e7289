// Stands in for datatransport's Uploader as a newer transport-runtime builds it (the served 3.0.0 takes
// no uptime clock and no health-metrics store): the parts it uploads with.
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import persistence.ConfigHolder;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * Only holds its parts, with none of Uploader's upload or logAndUpdateState logic.
 */
public class Service {
    public final Context context;
    public final BackendRegistry backends;
    public final EventStore events;
    public final WorkScheduler scheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final ConfigHolder metrics;

    public Service(Context context, BackendRegistry backends, EventStore events, WorkScheduler scheduler, Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock, ConfigHolder metrics) {
        this.context = context;
        this.backends = backends;
        this.events = events;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metrics = metrics;
    }
}
