package datastore.migration

import java.io.FileInputStream
import java.io.IOException

interface FileStorage<T> {
    /**
     * Declared so Java callers must handle the IOException.
     */
    @Throws(IOException::class)
     fun writeTo(t:T, output: FileDataStore.Output)
    fun readFrom(input: FileInputStream): u1.a_2
    fun getReader(): u1.a_2
}
