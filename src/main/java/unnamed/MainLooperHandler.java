/*
 * An Android Handler subclass that only passes the given looper to the base constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper x0) {
        super(x0);
    }
}
