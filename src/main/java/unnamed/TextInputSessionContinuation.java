/*
 * Continuation object for ChainedPlatformTextInputInterceptor.textInputSession. When resumed, it
 * stores the result, sets the top bit of label, and calls textInputSession again with null
 * arguments and itself as the continuation, then returns COROUTINE_SUSPENDED to its caller.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor", f = "PlatformTextInputModifierNode.kt", l = 219, m = "textInputSession", v = 1)
public final class TextInputSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainedPlatformTextInputInterceptor interceptor;

    public TextInputSessionContinuation(ChainedPlatformTextInputInterceptor interceptor, ContinuationImpl continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        this.interceptor.textInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
