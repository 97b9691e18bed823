/*
 * Adapts c4a to the fd5 no-argument callback: each invoke runs owner.I() and returns the shared
 * upd.a result.
 */
package unnamed;

public final class CallbackRunner
        implements fd5
{
    public final c4a owner;

    public CallbackRunner(c4a owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        this.owner.I();
        return upd.a;
    }
}
