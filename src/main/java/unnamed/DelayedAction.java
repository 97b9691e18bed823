/*
 * Composable lambda object that stores a long, a Function0 and two booleans, then renders
 * ScreenComponents.ClickableIcon with them when invoked with a Composer, returning Unit.
 */
package unnamed;

public final class DelayedAction implements Function2 {
    public final boolean bomFull;
    public final long dateSaved;
    public final Function0 recordSize;
    public final boolean wantAlgorithm;

    public DelayedAction(long j, Function0 function0, boolean z, boolean z2, int flags) {
        this.dateSaved = j;
        this.recordSize = function0;
        this.wantAlgorithm = z;
        this.bomFull = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed to ClickableIcon come from ChangedFlagHelper.flagsFor(1), not
        // from the second argument.
        int flagsFor = ChangedFlagHelper.flagsFor(1);
        ScreenComponents.ClickableIcon(this.dateSaved, this.recordSize, this.wantAlgorithm, this.bomFull, composer, flagsFor);
        return Unit.INSTANCE;
    }
}
