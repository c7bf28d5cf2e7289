// Stands in for Material 1.8's SearchView (only Material 1.4 is on the class path): its text field and focus target.
package com.google.android.material.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    public final EditText n;
    public View x;
    public boolean D = true;

    public SearchView(Context context) {
        super(context);
        n = new EditText(context);
        addView(n);
    }

    /** The clear button: empties the field and keeps the focus in it. */
    public void k() {
        n.setText("");
        n.requestFocus();
    }

    /** Puts the focus in the field (and the keyboard up) where the field can take it. */
    public void i() {
        n.requestFocus();
    }
}
