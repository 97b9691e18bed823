/*
 * Keeps the state of a suspended animate call across resumptions: the fields hold the call's
 * inputs and progress, and invokeSuspend re-enters SuspendAnimations.animate with this frame.
 */
package unnamed;

@SourceMetadata(c = "androidx.compose.animation.core.SuspendAnimationKt", f = "SuspendAnimation.kt", l = {231, 280}, m = "animate", v = 1)
public final class AnimateContinuation<T, V extends ValueStore> extends ResumableFrame {
    public AnimState startState;
    public AnimSpec animationSpec;
    public UnaryFunction onFrame;
    public ResultBox vectorConverter;
    public Object lastResult;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        lastResult = obj;
        // Setting the sign bit in the label is the coroutine convention that marks this frame as
        // resumed rather than new.
        resumeLabel |= Integer.MIN_VALUE;
        return SuspendAnimations.animate(null, null, 0L, null, this);
    }

    public AnimateContinuation(Resumable continuation) {
        super(continuation);
    }
}
