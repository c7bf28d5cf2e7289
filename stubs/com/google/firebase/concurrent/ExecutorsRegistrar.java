// Stands in for firebase-common 20.3's ExecutorsRegistrar (newer than the served firebase-common 20.1):
// the shared background executor, and the wrapper that makes a plain executor schedulable.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.component.ExecutorProvider;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR =
            new Lazy<>(() -> (ScheduledExecutorService) new ExecutorProvider(1).get());

    /** Timing runs on one scheduler thread; the work itself is handed to the delegate. */
    public static ScheduledExecutorService scheduled(ExecutorService delegate) {
        return new ScheduledThreadPoolExecutor(1) {
            @Override
            public void execute(Runnable command) {
                delegate.execute(command);
            }
        };
    }
}
