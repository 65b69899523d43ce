package qh;

import android.util.Log;

/** Stand-in for ML Kit's internal logger (MLKitImageUtils' GmsLogger) under its obfuscated name qh.c_2: a.b = error. */
public final class c_2 {
    public static final c_2 a = new c_2();

    public void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
