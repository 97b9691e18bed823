/*
 * Holds a sink, a source and a flag word so a two-argument composer callback can call
 * ContentPanels.ViewContent with them. The lowest flag bit is forced on through
 * ChangedFlagHelper.updateFlags first.
 */
package unnamed;

public final class DelegateCall implements vd5 {
    @Override
    public final Object invoke(Object o, Object o2) {
        dx2 composer = (dx2) o;
        ((Integer) o2).getClass();
        int m = ChangedFlagHelper.updateFlags(flags | 1);
        ContentPanels.ViewContent(sink, source, composer, m);
        return upd.a;
    }

    public final ke8 sink;
    public final se2 source;
    public final int flags;

    public DelegateCall(ke8 sink, se2 source, int flags) {
        this.sink = sink;
        this.source = source;
        this.flags = flags;
    }
}
