/*
 * Shared provider whose get returns the q field of one urc.c, built around a new rue when the
 * instance is created.
 */
package unnamed;

public final class LazyQueueProvider implements trc {
    public static final LazyQueueProvider INSTANCE = new LazyQueueProvider();
    public final urc.c values;

    public LazyQueueProvider()
    {
        values = new urc.c<>(new rue());
    }

    @Override
    public final Object get() {
        return values.q;
    }
}
