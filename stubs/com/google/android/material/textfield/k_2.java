// Stands in for Material's DropdownMenuEndIconDelegate (package-private there): the dropdown and its end-icon state.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class k_2 extends d_2 {
    public final AutoCompleteTextView h;
    public boolean m;

    public k_2(AutoCompleteTextView dropdown) {
        this.h = dropdown;
    }

    /** The end icon's click: opens the dropdown, or closes it when it shows. */
    public void u() {
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.showDropDown();
        }
    }
}
