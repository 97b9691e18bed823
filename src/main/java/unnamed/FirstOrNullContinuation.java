/*
 * Stores the suspended state of firstOrNull across suspension points: its saved locals, the last
 * value it was resumed with and the state label.
 */
package unnamed;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 179, m = "firstOrNull", v = 1)
public final class FirstOrNullContinuation<T> extends SuspendContinuationBase {
    public ObjectHolder resultRef;
    public ValueCollector owner;
    public Object result;
    public int label;

    public FirstOrNullContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call. firstOrNull then reuses this
        // continuation and restores its state from the fields, which is why the other arguments
        // can be null.
        this.label |= Integer.MIN_VALUE;
        return FlowReduce.firstOrNull(null, null, this);
    }
}
