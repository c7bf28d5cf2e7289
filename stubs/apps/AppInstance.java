// Stands in for FirebaseApp (a final class) under the name these copies use: the app's persistence key.
package apps;

import com.google.firebase.FirebaseApp;

public class AppInstance {
    public final FirebaseApp app;

    public AppInstance(FirebaseApp app) {
        this.app = app;
    }

    public String getKey() {
        return app.getPersistenceKey();
    }
}
