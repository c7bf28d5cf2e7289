/*
 * Unwraps ReadResult values for a downstream collector. Only ReadData passes its value on,
 * ReadError and FinalState rethrow their stored exception, and ReadNothing is treated as an
 * impossible state and fails.
 */
package datastore.migration

import kotlinx.coroutines.flow.FlowCollector

internal class DataMapCollector<T>(val collector: FlowCollector<T?>) : FlowCollector<ReadResult<T?>> {
    override suspend fun emit(value: ReadResult<T?>) {
        when (value) {
            is ReadError -> throw value.readException
            is FinalState -> throw value.finalException
            is ReadData -> collector.emit(value.value)
            is ReadNothing ->
                error(
                    "This is a bug in DataStore. " +
                        "Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
        }
    }
}
