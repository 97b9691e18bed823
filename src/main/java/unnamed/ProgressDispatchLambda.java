/*
 * Per-frame callback: takes the frame time as a boxed Long and forwards it, with the duration
 * scale, animation, state and frame handler, to FrameAnimations.applyFrame.
 */
package unnamed;

public final class ProgressDispatchLambda implements Function1 {
    public final ResultBox scopeBox;
    public final float durationScale;
    public final FrameAnimation animation;
    public final FrameAnimationState state;
    public final Function1 onFrame;

    public ProgressDispatchLambda(ResultBox scopeBox, float durationScale, FrameAnimation animation, FrameAnimationState state, Function1 onFrame) {
        this.scopeBox = scopeBox;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = ((Long) obj).longValue();
        // The scope is read from the box on every call, so the box must be filled before the first
        // frame, and a replaced value is picked up.
        Object scope = this.scopeBox.value;
        FrameAnimations.applyFrame((AnimationFrameScope) scope, frameTime, this.durationScale, this.animation, this.state, this.onFrame);
        return Unit.INSTANCE;
    }
}
