// Stands in for firebase-common's DefaultHeartBeatController (its constructor is private there):
// what it keeps to report heart beats.
package reporting;

import android.content.Context;

import com.google.firebase.inject.Provider;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only keeps its five constructor arguments in public final fields; it has no methods, so it
 * stores and reports no heart beats.
 */
public class ReportController {
    public final Context context;
    public final String persistenceKey;
    public final Set<HeartBeatConsumer> consumers;
    public final Provider<UserAgentPublisher> userAgent;
    public final Executor executor;

    public ReportController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
            Provider<UserAgentPublisher> userAgent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
