/*
 * Flow that, on each collect call, wraps the collector in a TransformCollector with fresh
 * FlowState and collects upstream through it.
 */
package unnamed;

public final class TransformedFlow implements Flow {
    public final Flow upstream;
    public final BinaryOperation transform;

    public TransformedFlow(Flow upstream, BinaryOperation transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowState state = new FlowState();
        TransformCollector transformCollector = new TransformCollector<>(state, collector, transform);

        Object result = upstream.collect(transformCollector, continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result is
        // replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
