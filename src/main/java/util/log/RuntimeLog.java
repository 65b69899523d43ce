/*
 * Logging helpers that prefix each tag with TRuntime. and trim it on older Android versions. They
 * write a message only when Log.isLoggable allows that tag at the level, so formatting is skipped
 * when logging is off.
 */
package util.log;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {

    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static void debug(String tag, String format, Object arg) {
        tag = buildTag(tag);
        // Level 3 is Log.DEBUG; error and info use 6 (ERROR) and 4 (INFO).
        if (Log.isLoggable(tag, 3)) {
            String message = String.format(format, arg);
            Log.d(tag, message);
        }
    }

    public static void debug(String tag, String format, Object... arg) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, 3)) {
            String message = String.format(format, arg);
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message, throwable);
        }
    }

    public static void info(String tag, String format, Object arg) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, 4)) {
            String message = String.format(format, arg);
            Log.i(tag, message);
        }
    }

    // Tags are limited to 23 characters before API 26.
    public static String buildTag(String tag) {
        final var runtimeTag = "TRuntime.".concat(tag);
        // For example, tag SchedulerServiceManager gives the 32-character
        // TRuntime.SchedulerServiceManager, cut below API 26 to TRuntime.SchedulerServi. Short
        // tags pass unchanged.
        return (Build.VERSION.SDK_INT < 26) && runtimeTag.length() > MAX_LOG_TAG_LENGTH
                ? runtimeTag.substring(0, MAX_LOG_TAG_LENGTH)
                : runtimeTag;
    }
}
