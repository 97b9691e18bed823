/*
 * Callback that passes false to ToggleableCallback and runs the wrapped action on dispatch.
 * onStart, onAttach and onDetach do nothing.
 */
package unnamed;

public final class StopCallbackAdapter extends ToggleableCallback {
    public final Action callback;

    @Override
    public final void onStart() {}

    public StopCallbackAdapter(Action action) {
        super(false);
        this.callback = action;
    }

    @Override
    public final void dispatch() {
        this.callback.run();
    }

    @Override
    public final void onAttach(CallbackEvent owner) {
    }

    @Override
    public final void onDetach(CallbackEvent owner) {
    }
}
