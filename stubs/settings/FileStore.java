// Stands in for Crashlytics' persistence FileStore (Crashlytics is not on the class path): the directory it keeps files in.
package settings;

import java.io.File;

public class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }
}
