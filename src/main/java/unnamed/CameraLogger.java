/*
 * Wraps the platform log with a process-wide threshold on top of the per-tag setting. Levels 3 to
 * 6 are the platform's DEBUG, INFO, WARN and ERROR priorities.
 */
package unnamed;

import android.util.Log;

public final class CameraLogger {
    /**
     * Mutable static threshold shared by every caller.
     */
    public static int minLevel = 3;

    public static void debug(String str, String str2) {
        if (isLoggable(3, str)) {
            Log.d(str, str2);
        }
    }

    public static void errorString(String str, String str2) {
        if (isLoggable(6, str)) {
            Log.e(str, str2);
        }
    }

    public static void errorWithThrowable(String str, String str2, Throwable th) {
        if (isLoggable(6, str)) {
            Log.e(str, str2, th);
        }
    }

    public static void info(String str, String str2) {
        if (isLoggable(4, str)) {
            Log.i(str, str2);
        }
    }

    /**
     * Logs when the priority is at least minLevel, or when the platform enables the tag. With
     * minLevel 6, info logs only if Log.isLoggable(tag, 4) is true.
     */
    public static boolean isLoggable(int i, String str) {
        return minLevel <= i || Log.isLoggable(str, i);
    }

    public static void warn(String str, String str2) {
        if (isLoggable(5, str)) {
            Log.w(str, str2);
        }
    }

    public static void warnWithThrowable(String str, String str2, Throwable th) {
        if (isLoggable(5, str)) {
            Log.w(str, str2, th);
        }
    }
}
