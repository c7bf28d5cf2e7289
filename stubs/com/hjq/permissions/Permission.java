// Stand-in for XXPermissions' permission names (com.hjq.permissions), which no Maven repository serves.
package com.hjq.permissions;

public final class Permission {
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
}
