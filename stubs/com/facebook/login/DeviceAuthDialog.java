// Stands in for facebook-login's DeviceAuthDialog (facebook-login is not on the class path): its poll for the login result.
package com.facebook.login;

public class DeviceAuthDialog {
    public int polls;

    public static void i(DeviceAuthDialog dialog) {
        dialog.polls++;
    }

    public boolean cancelled;

    /** The cancel button's click: the login is given up. */
    public static void g(DeviceAuthDialog dialog, android.view.View view) {
        dialog.cancelled = true;
    }
}
