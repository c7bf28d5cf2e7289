// Stands in for a CameraX task posted to a background job (CameraX is not on the class path): runs the job's work.
package camerasession;

import worker.BackgroundJob;

public final class QueuedTask implements Runnable {
    public final BackgroundJob job;
    public final int kind;

    public QueuedTask(BackgroundJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        job.work.run();
    }
}
