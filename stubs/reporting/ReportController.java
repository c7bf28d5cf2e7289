// Stands in for firebase-common's DefaultHeartBeatController (its constructor is private there):
// what it keeps to report heart beats.
package reporting;

import android.content.Context;

import inject.Provider;

import publishing.Publisher;

import java.util.Set;
import java.util.concurrent.Executor;

public class ReportController {
    public final Context context;
    public final String persistenceKey;
    public final Set<ReportConsumer> consumers;
    public final Provider<Publisher> userAgent;
    public final Executor executor;

    public ReportController(Context context, String persistenceKey, Set<ReportConsumer> consumers,
            Provider<Publisher> userAgent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
