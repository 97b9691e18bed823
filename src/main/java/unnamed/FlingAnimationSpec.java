/*
 * Implements a float decay spec for flings on top of a friction-based fling calculator built from
 * the screen density. Each time-based call recomputes fling info from a velocity and converts play
 * time from nanoseconds to whole milliseconds. It then reads the spline's distance or velocity
 * coefficient at the elapsed fraction of the fling duration. That coefficient is scaled by the
 * fling distance and signed by the initial velocity.
 */
package unnamed;

public final class FlingAnimationSpec implements FloatDecaySpec {
    public final FlingCalculator spring;

    public FlingAnimationSpec(ScreenDensity density) {
        this.spring = new FlingCalculator(FlingDefaults.FRICTION, density);
    }

    @Override
    public final float getInitialVelocity() {
        return 0.0f;
    }

    /**
     * Here the first parameter f is the velocity handed to flingInfo, whereas getValueFromTime
     * uses its separate velocity argument.
     */
    @Override
    public final float getVelocityFromTime(float f, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingCalculator.FlingInfo info = this.spring.flingInfo(f);
        long duration = info.duration;
        // A duration of 0 makes the fraction 1.0, the fling's end. For example, 150 ms into a 300
        // ms fling reads the spline at 0.5.
        float velocityCoefficient = FlingSpline.flingPosition(duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f).velocityCoefficient;
        // Coefficient times distance over the duration in milliseconds gives units per
        // millisecond, and the factor 1000 turns that into units per second.
        return ((Math.signum(info.initialVelocity) * velocityCoefficient) * info.distance) / ((float) duration) * 1000.0f;
    }

    @Override
    public final float getValueFromTime(float f, float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingCalculator.FlingInfo info = this.spring.flingInfo(velocity);
        long duration = info.duration;
        // Adding the start value f makes the result an absolute position rather than an offset
        // from the start.
        float value = (Math.signum(info.initialVelocity) * info.distance * FlingSpline.flingPosition(duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f).distanceCoefficient) + f;
        return value;
    }

    @Override
    public final long getDurationNanos(float f) {
        // exp(spline deceleration / (DECELERATION_RATE - 1)) times 1000 is truncated to whole
        // milliseconds, then multiplied by 1,000,000 to give nanoseconds.
        return (long) (Math.exp(this.spring.splineDeceleration(f) / (FlingConstants.DECELERATION_RATE - 1.0d)) * 1000.0d) * 1000000;
    }

    @Override
    public final float getTargetValue(float f, float velocity) {
        FlingCalculator calculator = this.spring;
        // Travel is exp(DECELERATION_RATE / (DECELERATION_RATE - 1) times the spline deceleration)
        // times friction times the physical coefficient. It is signed by velocity and added to the
        // start value f.
        return (Math.signum(velocity) * ((float) (Math.exp((FlingConstants.DECELERATION_RATE / (FlingConstants.DECELERATION_RATE - 1.0d)) * calculator.splineDeceleration(velocity)) * (calculator.friction * calculator.physicalCoefficient)))) + f;
    }
}
