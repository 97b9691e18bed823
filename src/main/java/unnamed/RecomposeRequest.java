/*
 * Restart lambda that reruns TimedContent.draw with the captured start time, duration, enabled
 * flag and shape. It takes a Composer as its first argument and ignores the second, sets bit 0x1
 * in the saved changed flags, and passes them through updateChangedFlags before drawing.
 */
package unnamed;

public final class RecomposeRequest implements Function2
{
    public final long startTime;
    public final long duration;
    public final boolean enabled;
    public final ComposableLambdaImpl shape;
    public final int changed;
    
    public RecomposeRequest(final long startTime, final long duration, final boolean enabled, final ComposableLambdaImpl shape, final int changed) {
        this.startTime = startTime;
        this.duration = duration;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int flags = ChangedFlagHelper.updateChangedFlags(this.changed | 0x1);
        TimedContent.draw(this.startTime, this.duration, this.enabled, this.shape, composer, flags);
        return Unit.INSTANCE;
    }
}
