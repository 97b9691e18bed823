/*
 * Touch controller that creates its three helpers with itself as their owner and reports that
 * swiping is not possible. initHandler calls checkInitialized first, then creates the main-looper
 * handler only if none exists, so repeated calls reuse one instance.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperController extends TouchControllerBase {
    public boolean enabled = true;
    public MainHandler handler;
    public final TouchHelper touchHelper;
    public final DragHelper dragHelper;
    public final FocusHelper focusHelper;

    public MainLooperController(bif controller) {
        super(controller);
        touchHelper = new TouchHelper(this);
        dragHelper = new DragHelper(this);
        focusHelper = new FocusHelper(this);
    }

    public final void initHandler() {
        checkInitialized();
        if (handler == null) {
            handler = new MainHandler(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean canSwipe() {
        return false;
    }
}
