/*
 * Builds the draggable modifier and holds two shared no-op drag callbacks. draggable chains a
 * DragElement onto the modifier with the given state, enabled flag, direction and stop callback,
 * always using the no-op start callback. sanitizeOffset replaces NaN components of a packed
 * two-float value with 0.
 */
package unnamed;

public final class DraggableKt {
    public static final NoOpOnDragStoppedContinuation NoOpOnDragStopped;
    public static final NoOpOnDragStartedContinuation NoOpOnDragStarted = new NoOpOnDragStartedContinuation(3, null);

    static {
        NoOpOnDragStopped = new NoOpOnDragStoppedContinuation(3, null);
    }

    public static Modifier draggable(Modifier modifier, DragState state, boolean enabled, boolean reverseDirection, Function3 onDragStopped, int i) {
        return modifier.then(new DragElement(state, enabled, null, reverseDirection, NoOpOnDragStarted, onDragStopped, false));
    }

    /**
     * Checks each component separately; for example, x NaN and y 3.5 become x 0 and y 3.5.
     */
    public static final long sanitizeOffset(long value) {
        return VelocityFactory.create(Float.isNaN(Velocity.getX(value)) ? 0.0f : Velocity.getX(value), Float.isNaN(Velocity.getY(value)) ? 0.0f : Velocity.getY(value));
    }

    /**
     * Stop callback that accepts a velocity float and does nothing; each invoke builds a fresh
     * instance bound to the given continuation and runs it, returning Unit unless the incoming
     * result is a failure.
     */
    @DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$NoOpOnDragStopped$1", f = "Draggable.kt", l = {}, m = "invokeSuspend", v = 1)
    public static final class NoOpOnDragStoppedContinuation extends SuspendLambda implements Function3 {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            ((Number) obj2).floatValue();
            return new NoOpOnDragStoppedContinuation(3, (Continuation2) obj3).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultUtils.throwIfFailure(obj);
            return Unit.INSTANCE;
        }

        // The 3 passed in is the lambda's arity, matching the three invoke arguments.
        public NoOpOnDragStoppedContinuation(int i, Continuation2 k) {
            super(i, k);
        }
    }
}
