package unnamed;

/**
 * Deferred call that, when invoked, passes the stored callback, argument, delay and
 * LayoutDirection value to the target's dispatch and returns Unit.
 */
public final class DispatchTask implements Function0 {
    public final DispatchTarget target;
    public final Function0 callback;
    public final DispatchArgs arg;
    public final long delay;
    public final LayoutDirection unit;

    public DispatchTask(final DispatchTarget target, final Function0 callback, final DispatchArgs arg, final long delay, final LayoutDirection unit) {
        this.target = target;
        this.callback = callback;
        this.arg = arg;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public Object invoke() {
        // The fields are final, so every invocation dispatches the same values, and calling invoke
        // twice dispatches twice.
        this.target.dispatch(this.callback, this.arg, delay, this.unit);
        return Unit.INSTANCE;
    }
}
