/*
 * Handler subclass bound to a given Looper, with an optional Handler.Callback passed through to
 * the platform Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler2 extends Handler {
    public MainHandler2(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
