package yb;

import android.os.Build;

/** Stand-in for Play services' PlatformVersion under its obfuscated name yb.e_2: a() = isAtLeastO. */
public final class e_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
