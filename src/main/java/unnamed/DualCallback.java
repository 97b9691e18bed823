/*
 * Turns two slot functions into a composable two-argument function that renders them together as a
 * pair.
 */
package unnamed;

public final class DualCallback implements Function2 {

    public final Function2 first;
    public final Function2 second;

    public DualCallback(Function2 first, Function2 second, int flags) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags passed on are computed from the constant 1 through ChangedFlags.update.
        int changed = ChangedFlags.update(1);
        PairedSlots.render(first, second, composer, changed);
        return Unit.INSTANCE;
    }
}
