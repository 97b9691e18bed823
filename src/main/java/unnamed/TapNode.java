/*
 * Event node that forwards every event to its handler unless disabled and always asks to receive
 * events. It keys itself by the shared BackgroundModifiers instance, so all such nodes report the
 * same key.
 */
package unnamed;

public final class TapNode extends Modifier.Node implements KeyedNode, EventNode {
    public boolean disabled;
    public Function1<? super NodeEvent, Unit> handler;
    public final BackgroundModifiers value;

    @Override
    public final Object getNodeKey() {
        return this.value;
    }

    @Override
    public final void handleEvent(NodeEvent event) {
        if (!this.disabled) {
            this.handler.invoke(event);
        }
    }

    @Override
    public final boolean shouldReceive() {
        return true;
    }


    public TapNode(NodeCallback handler) {
        super();
        this.handler = handler;
        this.value = BackgroundModifiers.INSTANCE;
    }
}
