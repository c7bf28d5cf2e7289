// Stands in for WorkManager's ConstraintTrackingWorker (WorkManager is not on the class path; its fields are
// package-private there): the lock, the unmet-constraints flag and the worker's settable future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import future.ResultCallback;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableResult mFuture = new SettableResult();

    public static final class SettableResult extends ResultCallback {
        public boolean set(ListenableWorker.Result result) {
            return complete(result);
        }

        /** Takes the other future's outcome once it completes. */
        public void setFuture(ResultCallback other) {
            other.whenComplete((result, error) -> {
                if (error == null) {
                    complete(result);
                } else {
                    completeExceptionally(error);
                }
            });
        }
    }
}
