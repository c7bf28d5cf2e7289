// Stands in for a Material text-field end-icon delegate (its class is package-private in Material): the icon's checked state.
package com.google.android.material.textfield;

public class d_2 {
    public boolean checked;

    public void t(boolean checked) {
        this.checked = checked;
    }
}
