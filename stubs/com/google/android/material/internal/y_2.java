// Stands in for Material 1.8's ViewUtils.showKeyboard(view, useInsetsController) (only Material 1.4 is on the class path).
package com.google.android.material.internal;

import android.view.View;

public final class y_2 {
    public static void f(View view, boolean useInsetsController) {
        // Ignores useInsetsController, which in the library selects the insets controller.
        ViewUtils.requestFocusAndShowKeyboard(view);
    }
}
