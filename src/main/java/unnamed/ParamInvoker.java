/*
 * Two-argument function that renders parameter content. It passes its four stored values and the
 * Composer taken from its first argument to ParamComposables.content, then returns Unit.
 */
package unnamed;

public final class ParamInvoker implements Function2 {
    public final ParamState receiver;
    public final Object value;
    public final int flags;
    public final Object extra;

    public ParamInvoker(final ParamState receiver, final Object value, final int flags, final Object extra, final int n) {
        this.receiver = receiver;
        this.value = value;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(final Object p0, final Object p1) {
        // The second argument is only checked for null; null throws NullPointerException before
        // anything is rendered.
        p1.getClass();
        ParamComposables.content(this.receiver, this.value, this.flags, this.extra, (Composer) p0, ChangedFlagHelper.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
