// Stands in for datatransport's Uploader as a newer transport-runtime builds it (the served 3.0.0 takes
// no uptime clock and no health-metrics store): the parts it uploads with.
package scheduling;

import android.content.Context;

import backend.SettingsConfig;
import persistence.ConfigHolder;
import persistence.NetworkClient;
import sync.StorageHandler;
import time.Handler;

import java.util.concurrent.Executor;

public class Service {
    public final Context context;
    public final SettingsConfig backends;
    public final NetworkClient events;
    public final DataStore scheduler;
    public final Executor executor;
    public final StorageHandler guard;
    public final Handler clock;
    public final Handler uptimeClock;
    public final ConfigHolder metrics;

    public Service(Context context, SettingsConfig backends, NetworkClient events, DataStore scheduler, Executor executor, StorageHandler guard, Handler clock, Handler uptimeClock, ConfigHolder metrics) {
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
