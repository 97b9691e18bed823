/*
 * Holds the suspended state of one call to BackgroundModifiers.first: its collector, upstream,
 * resumed result and label.
 */
package unnamed;

@ContinuationMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {179}, m = "first", v = 1)
public final class FirstContinuation<T> extends SuspendContinuationBase {
    public ResultBox collector;
    public FirstFlowCollector upstream;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's top bit, then re-enters first with null arguments, passing this object so
        // the call continues from the stored state.
        this.label |= Integer.MIN_VALUE;
        return BackgroundModifiers.first(null, null, this);
    }

    public FirstContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
