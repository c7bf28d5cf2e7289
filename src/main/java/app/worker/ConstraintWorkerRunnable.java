/*
 * Settles a ConstraintTrackingWorker's future from a delegate's result future, while holding the
 * worker's own lock.
 */
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.ResultCallback;

public final class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultCallback result;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ResultCallback result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public final void run() {
        // Retry if the constraints stopped being met; otherwise forward the delegate's result.
        synchronized (worker.mLock) {
            // The flag check and the future update sit inside one synchronized block. This stops
            // other code that locks mLock from changing the flag between the two steps.
            if (worker.mAreConstraintsUnmet) {
                worker.mFuture.set(new ListenableWorker.Result.Retry());
            } else {
                worker.mFuture.setFuture(result);
            }
        }
    }
}
