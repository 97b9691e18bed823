/*
 * Handler whose messages and posted work run on the looper given to the constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper loop) {
        super(loop);
        Looper.getMainLooper();
    }
}
