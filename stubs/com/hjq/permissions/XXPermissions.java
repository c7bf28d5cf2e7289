// Stand-in for XXPermissions (com.hjq.permissions), which no Maven repository serves: asks the system
// for the permissions through the activity's result registry and reports granted and denied ones.
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private static int requests;
    private final ComponentActivity activity;
    private String[] permissions = new String[0];

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (entry.getValue()) {
                            granted.add(entry.getKey());
                        } else {
                            denied.add(entry.getKey());
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey());
                        }
                    }
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) callback.onDenied(denied, never);
                });
        // With no permissions the contract returns an empty map, so neither callback runs, whereas
        // XXPermissions throws on an empty request.
        launcher[0].launch(permissions);
    }

    /** Opens this app's system settings page, where the user can grant the permissions. */
    public static void startPermissionActivity(ComponentActivity activity, List<String> permissions) {
        // The permissions argument is ignored and the app details page always opens, whereas
        // XXPermissions picks a settings page to match the permissions.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        startPermissionActivity(fragment.requireActivity(), permissions);
    }
}
