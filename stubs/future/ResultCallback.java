// Stands in for the worker's ListenableFuture<ListenableWorker.Result> (WorkManager is not on the class path).
package future;

import androidx.work.ListenableWorker;

import java.util.concurrent.CompletableFuture;

public class ResultCallback extends CompletableFuture<ListenableWorker.Result> {
}
