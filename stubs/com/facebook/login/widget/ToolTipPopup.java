// Stands in for facebook-login's ToolTipPopup (facebook-login is not on the class path): its popup, closed by a tap.
package com.facebook.login.widget;

import android.view.View;
import android.widget.PopupWindow;

public class ToolTipPopup {
    public final PopupWindow popupWindow = new PopupWindow();

    /** The tooltip's click: closes it. */
    public static void c(ToolTipPopup popup, View view) {
        popup.popupWindow.dismiss();
    }
}
