/*
 * Continuation state for a suspended withTimeoutOrNull call, holding the timeout scope, the
 * resumed result and the label bits.
 */
package unnamed;

@ContinuationDebugInfo(c = "kotlinx.coroutines.TimeoutKt", f = "Timeout.kt", l = 156, m = "withTimeoutOrNull", v = 1)
public final class WithTimeoutOrNullContinuation<T> extends SuspendContinuationBase {
    public ResultBox timeoutScope;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption, so that re-entering withTimeoutOrNull
        // continues from the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return TimeoutSupport.withTimeoutOrNull(0L, null, this);
    }

    public WithTimeoutOrNullContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
