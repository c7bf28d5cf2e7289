/*
 * Contract for writing a value to a store output and reading preferences back from a file or
 * reader.
 */
package datastore.migration

import androidx.datastore.preferences.core.Preferences
import java.io.FileInputStream
import java.io.IOException

interface FileStorage<T> {
    @Throws(IOException::class)
     fun writeTo(t:T, output: FileDataStore.Output)
    fun readFrom(input: FileInputStream): Preferences
    fun getReader(): Preferences
}
