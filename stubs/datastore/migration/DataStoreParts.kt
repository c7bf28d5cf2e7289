// Stands in for the androidx.datastore internals these copies use (DataStore is not on the class path, and its
// real members are suspend functions of other shapes): read results, migrations, the corruption handler, the
// single-process store's active-file registry and its uncloseable output stream.
package datastore.migration

import java.io.File
import java.io.OutputStream

/** What a read of the store gave. */
sealed class ReadResult<T>

class ReadData<T>(val value: T) : ReadResult<T>()

class ReadError<T>(val readException: Throwable) : ReadResult<T>()

class ReadNothing<T> : ReadResult<T>()

/** A state the store ends in (FinalState); it is a read result too. */
sealed class DataState<T> : ReadResult<T>()

/** A migration run once before the store is first read. */
interface DismissCallback<T> {
    suspend fun shouldMigrate(): Boolean

    suspend fun migrate(): T

    suspend fun cleanUp()
}

/** Decides what replaces data that could not be read. */
interface CorruptionHandler<T> {
    fun handle(ex: DataStoreException): T
}

class SingleProcessDataStore<T>(val produceFile: () -> File) {
    companion object {
        val activeFiles = mutableSetOf<String>()
        val activeFilesLock = Any()
    }
}

class FileDataStore {
    /** Passes writes on to the file's stream but leaves closing it to the store. */
    class Output(private val stream: OutputStream) : OutputStream() {
        override fun write(b: Int) = stream.write(b)

        override fun write(b: ByteArray, off: Int, len: Int) = stream.write(b, off, len)

        /**
         * Flush is not overridden, so it never reaches the file's stream, whereas DataStore's
         * uncloseable stream passes flush on.
         */
        override fun close() {}
    }
}
