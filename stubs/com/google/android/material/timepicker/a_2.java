// Stands in for Material's RadialViewGroup (package-private there): lays its children out again.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }

    public void r() {
        requestLayout();
    }
}
