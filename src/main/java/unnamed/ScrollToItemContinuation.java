/*
 * Suspend block that jumps a grid state straight to an item at scroll offset 0.
 */
package unnamed;

@DebugMetadata(
        c = "androidx.compose.foundation.lazy.grid.LazyGridState$scrollToItem$2",
        f = "LazyGridState.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class ScrollToItemContinuation extends SuspendLambdaBase implements Function2 {
    public final GridState lazyGridState;
    public final int index;

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ScrollToItemContinuation(this.index, this.lazyGridState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh copy bound to the given completion and runs its body at once, with
        // Unit as the input result.
        return ((ScrollToItemContinuation) (Object) create((ScrollReceiver) scope, (Continuation2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure result is rethrown before any scrolling happens.
        ResultUtils.throwIfFailure($result);
        int index = this.index;
        this.lazyGridState.scrollTo(index, 0);
        return Unit.a;
    }

    public ScrollToItemContinuation(int index, GridState lazyGridState, Continuation2 completion) {
        super(2, completion);
        this.lazyGridState = lazyGridState;
        this.index = index;
    }
}
