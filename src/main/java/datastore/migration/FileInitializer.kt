/*
 * Produces the store's file when invoked and adds its absolute path to the shared active-files set
 * under a lock. It fails with IllegalStateException if another store has already registered that
 * path.
 */
package datastore.migration

import java.io.File

internal class FileInitializer<T>(
    val store: SingleProcessDataStore<T>
) : () -> File {

    override fun invoke(): File {
        val file = store.produceFile()
        // Absolute paths are compared, so two relative paths naming the same file still clash.
        val absolutePath = file.absolutePath
        synchronized(SingleProcessDataStore.activeFilesLock) {
            check(!SingleProcessDataStore.activeFiles.contains(absolutePath)) {
                "There are multiple DataStores active for the same file: $file. You should " +
                    "either maintain your DataStore as a singleton or confirm that there " +
                    "is no two DataStore's active on the same file (by confirming that " +
                    "the scope is cancelled)."
            }
            SingleProcessDataStore.activeFiles.add(absolutePath)
        }
        return file
    }
}
