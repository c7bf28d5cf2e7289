// Stands in for facebook-common's WebDialog (only facebook-core is on the class path): its close button.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }

    /** The close button's click: cancels the dialog. */
    public static void a(WebDialog dialog, View view) {
        dialog.cancel();
    }
}
