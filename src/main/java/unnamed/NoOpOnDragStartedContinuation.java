/*
 * Start-drag callback that ignores the packed start position and does nothing; each invoke builds
 * a fresh instance bound to the given continuation and runs it, returning Unit unless the incoming
 * result is a failure.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStarted$1", f = "Draggable.kt", l = {}, m = "invokeSuspend", v = 1)
public final class NoOpOnDragStartedContinuation extends SuspendLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long position = ((ResultValue) obj2).packedValue;
        return new NoOpOnDragStartedContinuation(3, (Continuation2) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpOnDragStartedContinuation(int i, Continuation2 k) {
        super(i, k);
    }
}
