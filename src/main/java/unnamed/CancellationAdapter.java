/*
 * Adapts the continuation's cancellation callback to a three-argument function. invoke hands the
 * continuation's handler, the value and the context to CancellationHelper.callOnCancellation and
 * returns Unit.
 */
package unnamed;

public final class CancellationAdapter extends AdaptedFunctionReference implements Function3
{
    public CancellationAdapter(CancellableContinuationImpl cancellable)
    {
        super(3, cancellable, CancellableContinuationImpl.class, "onCancellationImplDoNotCall", "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3)
    {
        Throwable cause = (Throwable)p1;
        Describable context = (Describable)p3;

        Function1 function = ((CancellableContinuationImpl)receiver).handler;
        // Calling getClass forces a null check on handler.
        function.getClass();

        CancellationHelper.callOnCancellation(function, p2, context);

        return Unit.INSTANCE;
    }
}
