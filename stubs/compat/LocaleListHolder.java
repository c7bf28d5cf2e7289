// Stands in for androidx.core's LocaleListCompat under the name these copies use.
package compat;

import android.os.LocaleList;

public final class LocaleListHolder {
    public static final LocaleListHolder EMPTY = new LocaleListHolder(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));
    public final LocaleListWrapper locales;

    public LocaleListHolder(LocaleListWrapper locales) {
        this.locales = locales;
    }
}
