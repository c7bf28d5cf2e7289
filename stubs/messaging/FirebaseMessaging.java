// Stands in for firebase-messaging's FirebaseMessaging where these copies read its private state (the store,
// the auto-init setting and the app, under CallbackDispatcher's names and R8's in CallbackRunnable).
package messaging;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public static Store store;
    public static com.google.firebase.messaging.a_2 n;
    public final FirebaseApp firebaseApp;
    public final App a;
    public final AutoInit autoInit = new AutoInit();
    public final a_2 g = new a_2(this);
    public boolean syncStarted;

    public FirebaseMessaging(FirebaseApp app) {
        firebaseApp = app;
        a = new App(app);
        store = n = new com.google.firebase.messaging.a_2();
    }

    /** Starts the token sync. */
    public void d() {
        syncStarted = true;
    }

    /** The explicit auto-init setting; null until one is stored. */
    public static class AutoInit {
        public Boolean autoInitEnabled;
        public boolean initialized;

        /**
         * Only sets the flag; firebase-messaging's AutoInit.initialize also reads the stored or
         * manifest setting, so here autoInitEnabled stays null until set.
         */
        public void initialize() {
            initialized = true;
        }
    }

    public static class a_2 extends AutoInit {
        public final FirebaseMessaging this$0;
        public Boolean c;

        public a_2(FirebaseMessaging owner) {
            this$0 = owner;
        }

        public void a() {
            initialize();
            c = autoInitEnabled;
        }
    }

    public static class App {
        public final FirebaseApp app;

        public App(FirebaseApp app) {
            this.app = app;
        }

        public boolean h() {
            return app.isDataCollectionDefaultEnabled();
        }
    }
}
