/*
 * Calls run on the captured action whenever onTransitionEnd arrives and ignores start, pause,
 * resume and cancel. The action therefore runs only from the end callback, once per such call.
 */
package unnamed;

public final class RunnableTransitionListener implements Transition.Listener {

    public final androidx.fragment.app.k action;

    public RunnableTransitionListener(androidx.fragment.app.k action) {
        this.action = action;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.action.run();
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }
}
