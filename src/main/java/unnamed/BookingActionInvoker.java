/*
 * Composable lambda that renders BookingActionView.content with the four captured values, taking
 * the Composer from its first argument and ignoring the second; it returns Unit.
 */
package unnamed;

public final class BookingActionInvoker
    implements Function2 {
    public final boolean enabled;
    public final Function1 callback;
    public final Modifier state;
    public final ComposableLambdaImpl config;

    public BookingActionInvoker(boolean enabled, Function1 callback, Modifier state, ComposableLambdaImpl config, int i) {
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The changed flags come from a fixed constant, not from the caller.
        BookingActionView.content(this.enabled, this.callback, this.state, this.config, ((Composer)p0), ChangedFlagHelper.updateChangedFlags(3121));
        return Unit.INSTANCE;
    }
}
