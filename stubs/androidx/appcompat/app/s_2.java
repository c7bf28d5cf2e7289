// Stands in for appcompat 1.6's AppLocalesStorageHelper (the served appcompat is 1.3.1): the app's stored locales.
package androidx.appcompat.app;

import android.content.Context;

import java.util.concurrent.Executor;

public final class s_2 {
    public static String b(Context context) {
        // Reads shared preferences, whereas appcompat reads its locale record from an XML file.
        return context.getSharedPreferences("androidx.appcompat.app.AppLocalesStorage", Context.MODE_PRIVATE).getString("application_locales", "");
    }

    public static final class a_2 implements Executor {
        @Override
        public void execute(Runnable command) {
            new Thread(command).start();
        }
    }
}
