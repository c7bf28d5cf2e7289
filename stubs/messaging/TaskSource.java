// Stands in for firebase-messaging's TopicsSubscriber (internal there): the pending topic operations and their sync.
package messaging;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class TaskSource {
    public final Queue<String> operations = new ArrayDeque<>();
    public boolean syncRunning;

    /** Runs the pending operations after delaySeconds; each is dropped once handled. */
    public synchronized void scheduleSync(long delaySeconds) {
        syncRunning = true;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (TaskSource.this) {
                    // Drops operations unsent; TopicsSubscriber performs each subscribe or
                    // unsubscribe before removing it.
                    operations.clear();
                    syncRunning = false;
                }
            }
        }, delaySeconds * 1000);
    }
}
