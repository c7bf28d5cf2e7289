package datastore.migration

class DataMigrationInitializer<T> {
    companion object Companion {
        /**
         * Runs the migrations inside of the scope, then runs every recorded clean-up.
         * The first clean-up failure is thrown after all clean-ups ran; later ones are added to it as suppressed.
         */
        suspend fun <T> runMigrations(migrations:List<DismissCallback<T>>,scope:MigrationScope<T>){
            val rollbacks = mutableListOf<MigrationRunContinuation<T>>()
            // Clean-ups start only after runIn returns; if it throws, none of them run.
            scope.runIn(block = migrate(migrations,rollbacks))
            var cleanUpFailure: Throwable? = null
            // Every recorded clean-up is attempted even after an earlier one fails.
            rollbacks.forEach {
                try {
                    it()
                } catch (e: Throwable) {
                    // Copied to a local because a captured var cannot be smart-cast.
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        // Example: B fails with e1, C with e2, so e1 is thrown carrying e2.
                        failure.addSuppressed(e)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }
    }
}
