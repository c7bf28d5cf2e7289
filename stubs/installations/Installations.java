// Stands in for firebase-installations' FirebaseInstallations, whose lock and refresh are private there.
package installations;

import com.google.firebase.installations.FirebaseInstallations;

public class Installations {
    public static final Object lock = new Object();
    public final FirebaseInstallations installations;

    public Installations(FirebaseInstallations installations) {
        this.installations = installations;
    }

    /** Refreshes the installation's token (forced when forceRefresh). */
    public void refresh(boolean forceRefresh) {
        installations.getToken(forceRefresh);
    }
}
