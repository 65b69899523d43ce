package compat;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op checks of the permission check (API 29 on).
 */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** The mode of an app op for a uid and package; no exception when it is not allowed. */
    public static int checkOp(AppOpsManager appOps, String op, int uid, String packageName) {
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    /** The package name the context's app ops are noted under. */
    public static String getPackageName(Context context) {
        return context.getOpPackageName();
    }
}
