/*
 * Holds a modifier, a content lambda and changed flags, and renders that content through
 * ModifierContent.render each time it is invoked with a composer.
 */
package unnamed;

public final class ComposeContentLambda extends IndexedBase implements Function2 {
    public final Modifier state;
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;

    public ComposeContentLambda(Modifier state, Function2 content, int changed) {
        super(2);
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer currentComposer = (Composer) composer;
        ((Number) changedArg).intValue();
        // The stored flags are ORed with 1 before going through updateChangedFlags, so the raw
        // constructor value is never passed on.
        int updatedFlags = ChangedFlagHelper.updateChangedFlags(this.changed | 1);
        ModifierContent.render(this.state, this.content, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
