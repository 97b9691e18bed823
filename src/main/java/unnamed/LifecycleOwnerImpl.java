/*
 * Single shared lifecycle owner held in the static instance; getLifecycle returns the
 * EventRegistry built with this owner, while the counters, handler and pending flags are public
 * fields this class never updates.
 */
package unnamed;

import android.os.Handler;

public final class LifecycleOwnerImpl implements ViewHost{

    public int startedCount;
    public int resumedCount;

    public Handler handler;
    public boolean foregroundPending = true;
    public boolean backgroundPending = true;
    public final EventRegistry registry = new EventRegistry(this, true);
    public final StateDispatcher dispatcher = new StateDispatcher(this);
    public static final LifecycleOwnerImpl instance = new LifecycleOwnerImpl();

    @Override
    public final EventRouter getLifecycle() {
        return registry;
    }
}
