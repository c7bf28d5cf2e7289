// Stands in for WorkManager's ListenableWorker (WorkManager is not on the class path): its results.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }
    }
}
