/*
 * Suspend lambda with an empty body. Invoking it builds a fresh instance bound to the given
 * continuation and runs invokeSuspend, which rethrows a failure result and otherwise returns
 * VoidResult.INSTANCE.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.http.content.PartData$FormItem$1", f = "Multipart.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FormItemLambda extends SuspendLambdaBase implements Function1 {
    public FormItemLambda(int arity, CoroutineContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final CoroutineContinuation<VoidResult> create(CoroutineContinuation<?> continuation) {
        return (CoroutineContinuation<VoidResult>) (CoroutineContinuation) new FormItemLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the continuation, not an input value.
        return ((FormItemLambda) (Object) create((CoroutineContinuation) obj)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return VoidResult.INSTANCE;
    }
}
