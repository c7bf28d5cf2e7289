/*
 * Posts each Runnable to a Handler on the main Looper, so the work runs later on the main thread
 * and execute returns at once.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler=new Handler(Looper.getMainLooper());

@Override
    public final void execute(Runnable runnable){
        handler.post(runnable);
}

}
