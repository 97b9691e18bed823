/*
 * Disposable that ties one listener to an owner node; dispose removes that listener from the
 * owner's destinations.
 */
package unnamed;

public final class ListenerHandle implements Disposable {
    public final FlowNode listener;
    public final FlowNode owner;

    public ListenerHandle(FlowNode owner, FlowNode listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        FlowNode listener = this.listener;
        this.owner.destinations.remove(listener);
    }
}
