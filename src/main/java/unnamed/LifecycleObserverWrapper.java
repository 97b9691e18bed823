/*
 * Turns lifecycle events into calls on a callback object, then forwards the same event to an
 * optional next listener. Each of the six concrete events maps to the callback method of the same
 * name. ON_ANY is rejected through Checks.fail, and neither ON_ANY nor an unmatched event reaches
 * the next listener.
 */
package unnamed;

public final class LifecycleObserverWrapper implements StateChangeListener {
    public final LifecycleCallbacks lifecycleHandler;
    public final StateChangeListener nextObserver;

    public LifecycleObserverWrapper(LifecycleCallbacks lifecycleCallbacks, StateChangeListener stateChangeListener) {
        this.lifecycleHandler = lifecycleCallbacks;
        this.nextObserver = stateChangeListener;
    }

    @Override
    public final void onStateChanged(ViewHost viewHost, LifecycleModel.Event event) {
        // Stays null for handled events and is set only for ON_ANY, so the failure is raised after
        // the switch and the method returns before forwarding.
        String str = null;
        switch (event) {
            case ON_CREATE:
                this.lifecycleHandler.onCreate(viewHost);
                break;
            case ON_START:
                this.lifecycleHandler.onStart(viewHost);
                break;
            case ON_RESUME:
                this.lifecycleHandler.onResume(viewHost);
                break;
            case ON_PAUSE:
                this.lifecycleHandler.onPause(viewHost);
                break;
            case ON_STOP:
                this.lifecycleHandler.onStop(viewHost);
                break;
            case ON_DESTROY:
                this.lifecycleHandler.onDestroy(viewHost);
                break;
            case ON_ANY:
                str = "ON_ANY must not been send by anybody";
                break;
            default:
                Branches.unreachable();
                return;
        }
        if (str != null) {
            Checks.fail(str);
            return;
        }
        // The next listener may be null; the event then stops here after the callback ran.
        StateChangeListener listener = this.nextObserver;
        if (listener != null) {
            listener.onStateChanged(viewHost, event);
        }
    }
}
