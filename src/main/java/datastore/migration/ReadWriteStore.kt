package datastore.migration

/** Provides operations to read and update data for a store */
public interface ReadWriteStore<T> {

    /** The data for this store. */
    val flow: kotlinx.coroutines.flow.Flow<T>

    /** Updates the data. */
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
