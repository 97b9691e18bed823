/*
 * Adapts a single-argument function to the event listener interface: each event is handed to the
 * stored callback, and the view host is ignored.
 */
package unnamed;

public final class CallbackAdapter implements EventListener {

    public final Function1 callback;

    public CallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(ViewHost viewHost, EventRouter.Event event) {
        callback.invoke(event);
    }
}
