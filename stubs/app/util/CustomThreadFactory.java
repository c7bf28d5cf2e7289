// Stands in for firebase-common's concurrent.CustomThreadFactory (package-private, and newer than the served
// firebase-common), also named concurrency.CustomThreadFactory: named threads that take the given priority and
// StrictMode policy before their task.
package app.util;

import android.os.StrictMode;

import app.camera.DispatchRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class CustomThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCount = new AtomicLong();

    public CustomThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(new DispatchRunnable(28, this, r));
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
