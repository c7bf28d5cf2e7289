// Stands in for appcompat 1.6's AppCompatDelegate locale state (the served appcompat is 1.3.1): the live delegates,
// the requested locales and whether the framework sync has been checked.
package androidx.appcompat.app;

import android.content.Context;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class i_2 {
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
}
