/*
 * Rethrows every DataStoreException unchanged, so corruption is never recovered here.
 */
package corruption

import datastore.migration.CorruptionHandler
import datastore.migration.DataStoreException

class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    override fun handle(ex: DataStoreException): T {
        throw ex
    }
}
