// Stand-in for play-services-base's GoogleApiAvailability, which is not on the class path: it
// reports whether the Google Play services package is installed (0 = SUCCESS, 1 = SERVICE_MISSING).
// Drop this file once com.google.android.gms:play-services-base is in pom.xml.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
