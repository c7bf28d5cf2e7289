// Stands in for facebook-login's DeviceAuthDialog (facebook-login is not on the class path): its poll for the login result.
package com.facebook.login;

public class DeviceAuthDialog {
    public int polls;

    public static void i(DeviceAuthDialog dialog) {
        dialog.polls++;
    }
}
