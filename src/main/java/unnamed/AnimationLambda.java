/*
 * Starts an animation from its first frame time. On invoke it builds an AnimationFrameScope from
 * the stored target, the input's converter and last value, and the initial vector. It then runs
 * that frame through AnimationFrames.runFrame with the track, duration scale and frame callback,
 * and publishes the scope in resultRef for the caller.
 */
package unnamed;

public final class AnimationLambda implements Function1 {
    public final ValueRef resultRef;
    public final Object targetValue;
    public final AnimationInput input;
    public final VectorValue initialVector;
    public final AnimationTrack track;
    public final float durationScale;
    public final Function1 onFrame;

    public AnimationLambda(ValueRef resultRef, Object targetValue, AnimationInput input, VectorValue initialVector, AnimationTrack track, float durationScale, Function1 onFrame) {
        this.resultRef = resultRef;
        this.targetValue = targetValue;
        this.input = input;
        this.initialVector = initialVector;
        this.track = track;
        this.durationScale = durationScale;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a boxed Long; it is used both as the start time and as the current
        // frame time of the new scope.
        long frameTime = (Long) value;
        AnimationInput input = this.input;
        TwoWayConverter converter = input.converter();
        Object lastValue = input.lastValue();
        AnimationFrameScope scope = new AnimationFrameScope<>(this.targetValue, converter, this.initialVector, frameTime, lastValue, frameTime, new TrackCallback(5, this.track));
        AnimationFrames.runFrame(scope, frameTime, this.durationScale, input, this.track, this.onFrame);
        // The scope is stored only after its first frame has run, so resultRef is never set to a
        // scope that has not been stepped by runFrame here.
        this.resultRef.element = scope;
        return Unit.INSTANCE;
    }
}
