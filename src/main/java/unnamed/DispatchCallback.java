/*
 * Adapts a dispatcher, a position and a count into a one-argument function: invoking it with a
 * listener passes all four to Dispatcher.Listener.dispatch and returns the void marker.
 */
package unnamed;

public final class DispatchCallback implements UnaryFunction {
    public final Dispatcher target;
    public final int position;
    public final int count;

    public DispatchCallback(int position, int count, Dispatcher target) {
        this.target = target;
        this.position = position;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        Dispatcher.Listener.dispatch((Dispatcher.Listener) obj, this.target, this.position, this.count);
        return VoidResult.INSTANCE;
    }

}
