/*
 * Re-runs TimedBlocks.render with the captured index and time and the Composer passed in. The
 * captured flags get their low bit set before updateChangedFlags.
 */
package unnamed;

public final class ComposableLayoutInvoker implements Function2 {
    public final int index;
    public final long time;
    public final int flags;

    /**
     * The constructor takes its arguments in the order index, flags, time.
     */
    public ComposableLayoutInvoker(int i, int i2, long j) {
        this.index = i;
        this.time = j;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlagHelper.updateChangedFlags(this.flags | 1);
        TimedBlocks.render(this.index, this.time, composer, changed);
        return Unit.INSTANCE;
    }
}
