package compat;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission and app-op helpers of the permission check (before API 29).
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** The app op that goes with a permission, or null. */
    public static String toOpName(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    /** Notes the app op on behalf of the package; no exception when it is not allowed. */
    public static int checkOpNoThrow(AppOpsManager appOps, String op, String packageName) {
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.noteProxyOpNoThrow(op, packageName);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
