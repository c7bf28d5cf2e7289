/*
 * Holds a transform and a value, applying one to the other when invoked.
 */
package datastore.migration

class TransformAndWriteContinuation<T>(
    private val transform: suspend (t: T) -> T,
    private val curData: T,
) {
    suspend operator fun invoke(): T {
        return transform(curData)
    }
}
