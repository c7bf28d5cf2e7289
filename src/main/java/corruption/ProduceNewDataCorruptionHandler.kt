/*
 * Recovers from a DataStoreException by returning whatever the given function builds from it.
 */
package corruption

import datastore.migration.CorruptionHandler
import datastore.migration.DataStoreException

class ProduceNewDataCorruptionHandler<T>(
    val produceNewData: (DataStoreException) -> T
) : CorruptionHandler<T> {
    override fun handle(ex: DataStoreException): T = produceNewData(ex)
}
