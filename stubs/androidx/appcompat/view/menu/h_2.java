// Stands in for appcompat's MenuItemImpl (its action-view state is internal there): collapses its action view.
package androidx.appcompat.view.menu;

import android.view.View;

public class h_2 {
    public View actionView;
    public boolean expanded;

    public boolean collapseActionView() {
        // Returns the old flag only; appcompat also consults the expand listener and the menu.
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
