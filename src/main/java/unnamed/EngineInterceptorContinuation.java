/*
 * Carries the suspended state of EngineInterceptor.intercept so that call can be resumed later.
 */
package unnamed;

@DebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 75, m = "intercept", v = 1)
public final class EngineInterceptorContinuation extends ContinuationImpl {
    public InterceptChain chain;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public EngineInterceptorContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= 0x80000000;
        // Re-enters intercept with a null chain and this object, so the resumed call has to take
        // its state from here rather than from its first argument.
        return this.this$0.intercept(null, this);
    }
}
