/*
 * Builds the migration loop: each migration whose shouldMigrate returns true has its clean-up
 * queued, then its migrate result replaces the running data; if none apply, the starting data is
 * returned unchanged, and the last applied migration's result wins.
 */
package datastore.migration

typealias RunMigrationsLoopContinuation<T> = suspend (t: T) -> T

/** Applies each migration that asks for it and records its clean-up step. */
fun <T> migrate(
    migrations: List<DismissCallback<T>>,
    cleanUps: MutableList<MigrationRunContinuation<T>>
): RunMigrationsLoopContinuation<T> = { startingData ->
    var newData = startingData
    for (migration in migrations) {
        if (migration.shouldMigrate()) {
            cleanUps.add(MigrationRunContinuation(migration))
            newData = migration.migrate()
        }
    }
    newData
}
class MigrationRunContinuation<T>(private val migration: DismissCallback<T>) {
    suspend operator fun invoke() {
        migration.cleanUp()
    }
}
