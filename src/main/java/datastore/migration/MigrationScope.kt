package datastore.migration

public interface MigrationScope<T> {
    /** Runs the block on this scope's data. */
    suspend fun runIn(block: RunMigrationsLoopContinuation<T>): T
}
