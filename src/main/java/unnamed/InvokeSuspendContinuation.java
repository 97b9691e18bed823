/*
 * Wraps a plain block as a two-argument suspend lambda that runs it once and returns Unit without
 * suspending.
 */
package unnamed;

@DebugMetadata(c = "", f = "Transition.kt", l = {}, m = "invokeSuspend", v = 1)
public final class InvokeSuspendContinuation extends SuspendLambda implements Function2 {

    public final Function0<Unit> block;

    public InvokeSuspendContinuation(Function0<Unit> block, Continuation<? super InvokeSuspendContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.block = block;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every start gets a fresh copy that shares the same block, so one instance can be
        // launched more than once.
        return (Continuation<Unit>) (Continuation) new InvokeSuspendContinuation(this.block, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeSuspendContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before block runs.
        ResultUtils.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
