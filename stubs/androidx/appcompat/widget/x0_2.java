// Stands in for appcompat's TooltipCompatHandler (package-private there): hides the tooltip popup.
package androidx.appcompat.widget;

import android.widget.PopupWindow;

public class x0_2 {
    public PopupWindow popup;

    public void a() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
