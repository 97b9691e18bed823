/*
 * Function that takes a composer and ignores its second argument. It renders the content screen
 * again with the stored state, after setting the lowest bit of the changed flags.
 */
package unnamed;

public final class RecomposeInvoker implements Function2 {
    public final ContentState state;
    public final int changed;

    public RecomposeInvoker(ContentState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Re-runs the content with the forced changed flag.
        ContentScreen.render(this.state, (Composer) obj, ChangedFlagHelper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
