/*
 * Callback that passes its argument as a va1, together with the state given at construction, to
 * owner.G0 and then returns upd.a. A null argument throws at getClass.
 */
package unnamed;

public final class SetAndCommitAction
        implements hd5
{
    public final gj5 owner;
    public final va1 state;

    public SetAndCommitAction(gj5 owner, va1 state)
    {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg)
    {
        va1 capability = (va1)arg;
        capability.getClass();
        this.owner.G0(this.state, capability);
        return upd.a;
    }
}
