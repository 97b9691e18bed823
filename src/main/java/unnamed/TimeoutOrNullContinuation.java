/*
 * Resumption frame for a suspended withTimeoutOrNull call on its pointer-event coroutine.
 * invokeSuspend stores the resumed value, flags label, and re-enters withTimeoutOrNull with itself
 * as the continuation.
 */
package unnamed;

/**
 * Continuation state of a suspended {@code withTimeoutOrNull} call.
 */
@CoroutineDebugMetadata(c = "androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine", f = "SuspendingPointerInputFilter.kt", l = {860}, m = "withTimeoutOrNull", v = 1)
public final class TimeoutOrNullContinuation<T> extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<Object> coroutine;

    public TimeoutOrNullContinuation(SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<Object> coroutine, SuspendContinuationBase suspendContinuationBase) {
        super(suspendContinuationBase);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return coroutine.withTimeoutOrNull(0L, null, this);
    }
}
