/*
 * Creates threads that first lower themselves to background priority and then run the given task.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable rawRunnable){
        Runnable wrappedRunnable=new Runnable(){
            @Override
            public void run(){
                try{
               // This runs inside the new thread, so it changes that thread's priority; any
               // failure is swallowed and the task still runs.
               Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                }catch(Throwable ignored){
                }
                rawRunnable.run();
            }
        };
        return new Thread(wrappedRunnable);
    }

}
