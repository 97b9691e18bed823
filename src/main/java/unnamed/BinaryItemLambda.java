/*
 * A no-op suspending block of arity one. Each invoke builds a fresh copy bound to the given
 * continuation through create and runs invokeSuspend on it. invokeSuspend rethrows a failed resume
 * result and otherwise returns Unit.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.http.content.PartData$BinaryItem$1", f = "Multipart.kt", l = {}, m = "invokeSuspend", v = 1)
public final class BinaryItemLambda extends ContinuationImpl implements Function1 {
    public BinaryItemLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BinaryItemLambda(1, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((BinaryItemLambda) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
