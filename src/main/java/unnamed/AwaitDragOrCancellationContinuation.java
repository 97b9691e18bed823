/*
 * Continuation object for the suspend function awaitDragOrCancellation. On resumption,
 * invokeSuspend records the incoming value in result, sets the top bit of label and calls
 * awaitDragOrCancellation again with this object, passing null and 0L for the other arguments.
 */
package unnamed;

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
    f = "DragGestureDetector.kt",
    l = 1159,
    m = "awaitDragOrCancellation-rnUCldI",
    v = 1
)
public final class AwaitDragOrCancellationContinuation extends SuspendContinuationBase {
    public PointerId pointer;
    public PointerInputChange change;
    public int label;
    public Object result;

    public AwaitDragOrCancellationContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        label |= 0x80000000;
        return DragGestureDetectorKt.awaitDragOrCancellation(null, 0L, this);
    }
}
