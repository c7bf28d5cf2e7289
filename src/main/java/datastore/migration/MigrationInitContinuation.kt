package datastore.migration

typealias MigrationInitContinuation<T> = suspend MigrationScope<T>.() -> Unit

/** Creates an initializer that runs the given migrations on its scope. */
fun <T> getInitializer(
    migrations: List<DismissCallback<T>>
): MigrationInitContinuation<T> {
    // `this` is the MigrationScope receiver the initializer is invoked on.
    return { DataMigrationInitializer.runMigrations(migrations, this) }
}
