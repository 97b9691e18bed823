/*
 * Adapts a field decorator into a two-argument composable callback that renders the stored content
 * through the decorator's Decoration and then returns Unit.
 */
package unnamed;

public final class DecorationCallback implements Function2 {
    public final FieldDecorator owner;
    public final ComposableLambdaImpl content;

    public DecorationCallback(FieldDecorator owner, ComposableLambdaImpl content, int flags) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        final int flags = (int) arg2;

        // The changed flags for the nested call are computed from the fixed value 7.
        final int changed = ChangedFlagHelper.updateChangedFlags(7);
        owner.Decoration(content, composer, changed);

        return Unit.INSTANCE;
    }
}
