package unnamed;

/**
 * Replays a TimedContent.render call with the stored arguments and the lowest flag bit set.
 */
public final class SyncedInvoker implements vd5 {
    @Override
    public final Object invoke(Object o, Object o2) {
        dx2 composer = (dx2) o;
        ((Integer) o2).getClass();
        int m = ChangedFlagHelper.updateFlags(flags | 1);
        TimedContent.render(enabled, listener, sink, flag, startTime, endTime, range, composer, m);
        return upd.a;
    }

    public final boolean enabled;
    public final fd5 listener;
    public final ke8 sink;
    public final boolean flag;
    /**
     * startTime and endTime are passed on unchanged as longs.
     */
    public final long startTime;
    public final long endTime;
    public final se2 range;
    public final int flags;

    public SyncedInvoker(boolean enabled, fd5 listener, ke8 mod, boolean flag, long startTime, long endTime, se2 range, int flags) {
        this.enabled = enabled;
        this.listener = listener;
        sink = mod;
        this.flag = flag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.range = range;
        this.flags = flags;
    }
}
