/*
 * Flow wrapper that routes each collection through a SignalingCollector with a new SignalHolder,
 * so separate collections don't share signal state.
 */
package unnamed;

public final class SharedFlowCollector implements Flow {
    public final Flow upstream;

    public SharedFlowCollector(Flow flow0) {
        this.upstream = flow0;
    }

    @Override
    public final Object collect(FlowCollector flowCollector0, Continuation continuation0) {
        SignalHolder signalHolder0 = new SignalHolder();
        SignalingCollector collector0 = new SignalingCollector<>(signalHolder0, flowCollector0);
        Object object0 = this.upstream.collect(collector0, continuation0);
        // Passes the suspension marker through; otherwise completion yields Unit.
        return object0 == CoroutineSingletons.COROUTINE_SUSPENDED ? object0 : Unit.INSTANCE;
    }
}
