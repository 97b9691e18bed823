/*
 * Records once, at class load, the id of the thread that runs the Android main looper, or -1 when
 * that lookup throws.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadId {
    public static final long mainThreadId;

    static {
        long j;
        try {
            j = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            j = -1;
        }
        mainThreadId = j;
    }
}
