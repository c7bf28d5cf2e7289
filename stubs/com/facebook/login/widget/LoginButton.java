// Stands in for facebook-login's LoginButton (facebook-login is not on the class path): its tooltip-settings query.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

import com.facebook.internal.FetchedAppSettingsManager;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
    }

    /** Queries the app settings that decide the button's tooltip. */
    public static void b(String appId, LoginButton button) {
        FetchedAppSettingsManager.queryAppSettings(appId, false);
    }
}
