/*
 * Per-frame animation callback that scrolls by how far the animated value moved since the last
 * frame, records the new value and velocity, and cancels the animation when the scroller falls
 * short.
 */
package unnamed;

public final class SlideOffsetUpdater implements Function1 {
        public final Scroller scroller;
        public final FloatHolder lastValue;
        public final FloatHolder velocity;

        public SlideOffsetUpdater(FloatHolder lastValue, Scroller scroller, FloatHolder velocity, FlingHandler handler) {
            this.lastValue = lastValue;
            this.scroller = scroller;
            this.velocity = velocity;
        }

        @Override
        public final Object invoke(Object obj) {
            AnimationScope scope = (AnimationScope) obj;
            float floatValue = ((Number) scope.valueState.getValue()).floatValue();
            FloatHolder lastValue = this.lastValue;
            float delta = floatValue - lastValue.value;
            float consumed = scroller.scrollBy(delta);
            lastValue.value = ((Number) scope.valueState.getValue()).floatValue();
            velocity.value = ((Number) scope.typeConverter.convertFromVector().invoke(scope.velocityVector)).floatValue();
            // For example, a move from 100 to 112.5 with only 4 consumed leaves a gap of 8.5,
            // which is above 0.5, so the animation is cancelled.
            if (Math.abs(delta - consumed) > 0.5f) {
                scope.cancelAnimation();
            }
            return Unit.INSTANCE;
        }
    }
