// Stands in for appcompat's Toolbar where ActionRunnable reads its expanded-menu presenter (private there).
package toolbar;

import android.content.Context;

import androidx.appcompat.view.menu.h_2;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public f_2 P;

    public Toolbar(Context context) {
        super(context);
    }

    /** The presenter of the expanded action view, and the item it expanded. */
    public static class f_2 {
        public h_2 f;
    }
}
