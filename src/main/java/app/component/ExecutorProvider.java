/*
 * Provider whose kind picks the result: kind 0 yields an immutable empty set, and any other kind
 * builds a brand-new four-thread background executor on every get call, so callers wanting one
 * shared pool must cache it.
 */
package app.component;

import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.components.Lazy;

import concurrency.CustomThreadFactory;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements Provider {
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.emptySet();
            default:
                Lazy<ScheduledExecutorService> executor = ExecutorsRegistrar.BG_EXECUTOR;
                // Threads from the factory get a StrictMode policy that detects network access,
                // resource mismatches on API 23 and up, and unbuffered I/O on API 26 and up, with
                // violations only logged.
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 23) {
                    builder.detectResourceMismatches();
                    if (sdk >= 26) {
                        builder.detectUnbufferedIo();
                    }
                }
                StrictMode.ThreadPolicy policy = builder.penaltyLog().build();
                // The fixed pool is wrapped as a scheduled executor; the factory receives the
                // thread name and the number 10 as given.
                return ExecutorsRegistrar.scheduled(Executors.newFixedThreadPool(4,
                        new CustomThreadFactory("Firebase Background", 10, policy)));
        }
    }
}
