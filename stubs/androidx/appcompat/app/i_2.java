// Stands in for appcompat 1.6's AppCompatDelegate locale state (the served appcompat is 1.3.1): the live delegates,
// the requested locales, whether the framework sync has been checked, and its API 33 locale-manager calls.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class i_2 {
    /**
     * Each task given to e starts its own thread, unlike appcompat's serial locale-storage
     * executor, which runs tasks one after another.
     */
    public static final s_2.a_2 e = new s_2.a_2();
    public static final Set<WeakReference<i_2>> k = new HashSet<>();
    public static LocaleListCompat g;
    public static boolean j;
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public Context f() {
        return context;
    }

    public static final class a_2 {
        public static LocaleList a(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }

    public static final class b_2 {
        public static LocaleList a(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void b(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
