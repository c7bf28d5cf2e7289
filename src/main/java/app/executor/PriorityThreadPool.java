/*
 * A fixed-size pool whose queue orders work by priority: submit wraps each task in a PriorityTask,
 * which the PriorityBlockingQueue sorts with compareTo.
 */
package app.executor;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor {

    public PriorityThreadPool(int poolSize,PriorityThreadFactory threadFactory){
        super(poolSize,poolSize,0, TimeUnit.MILLISECONDS,new PriorityBlockingQueue<>(),threadFactory);
    }

    @Override
    public final Future<?> submit(Runnable task){
        // Because of this cast, submit accepts only PriorityRunnable tasks; the returned
        // PriorityTask also serves as the Future, with a null result.
        PriorityTask priorityTask = new PriorityTask((PriorityRunnable) task);
        execute(priorityTask);
        return priorityTask;
    }

    public static final class PriorityTask extends FutureTask<PriorityRunnable> implements Comparable{
        public final PriorityRunnable task;
        public PriorityTask(PriorityRunnable runnable){
            super(runnable,null);
        this.task=runnable;
        }

        @Override
        public final int compareTo(Object o){
         PriorityTask other=(PriorityTask) o;
            // The queue takes the smallest task first, so a higher PriorityUtils.rank runs earlier
            // (ranks 3 vs 1 give 1-3=-2), and tasks of equal priority run in ascending order (5
            // before 7).
            return task.priority==other.task.priority ? task.order - other.task.order :
                    PriorityUtils.rank(other.task.priority) -
                            PriorityUtils.rank(task.priority);
        }
    }
}
