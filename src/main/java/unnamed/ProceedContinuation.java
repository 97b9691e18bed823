/*
 * Holds the suspended state of InterceptorChain.proceed so the call can resume: the chain, the
 * result delivered on resumption and the label.
 */
package unnamed;

@DebugMetadata(c = "coil3.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = {31}, m = "proceed", v = 1)
public final class ProceedContinuation extends SuspendContinuationBase {
    public Chain chain;
    public Object result;
    public int label;
    public final InterceptorChain this$0;

    public ProceedContinuation(InterceptorChain interceptorChain0, SuspendContinuationBase continuation0) {
        super(continuation0);
        this.this$0 = interceptorChain0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Setting the sign bit tells proceed that it is being resumed with this object rather than
        // called fresh.
        this.label |= 0x80000000;
        return this.this$0.proceed(this);
    }
}
