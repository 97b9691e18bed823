/*
 * Per-frame step of a fling animation. It reads the animation's current value and hands the change
 * since the last frame to a scroll consumer. It cancels the animation once the consumer stops
 * absorbing the whole change or the end condition holds.
 */
package unnamed;

public final class FlingAnimationStep implements Function1 {
    public final FloatHolder animatable;
    public final ScrollConsumer decay;
    public final DecayPolicy decayPolicy;
    public final EndCondition onEnd;

    public FlingAnimationStep(FloatHolder floatHolder, ScrollConsumer scrollConsumer, DecayPolicy policy, EndCondition endCondition) {
        this.animatable = floatHolder;
        this.decay = scrollConsumer;
        this.decayPolicy = policy;
        this.onEnd = endCondition;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationScope scope = (AnimationScope) obj;
        float floatValue = ((Number) scope.valueState.getValue()).floatValue();
        FloatHolder holder = this.animatable;
        // The delta is the distance moved since the previous frame, which is kept in the holder.
        float delta = floatValue - holder.value;
        if (!FloatChecks.isNearZero(delta)) {
            // A leftover beyond near-zero means the consumer hit a limit, so the animation is
            // cancelled without advancing the holder. For example, a delta of 10 with 6 consumed
            // leaves 4 and cancels.
            if (!FloatChecks.isNearZero(delta - this.decay.consume(this.decayPolicy, delta))) {
                scope.cancelAnimation();
                return Unit.INSTANCE;
            }
            holder.value += delta;
        }
        // The end condition is checked even when the delta was near zero.
        if ((Boolean) this.onEnd.invoke(Float.valueOf(holder.value))) {
            scope.cancelAnimation();
        }
        return Unit.INSTANCE;
    }
}
