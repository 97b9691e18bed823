/*
 * Re-runs ContentBlocks.render with the captured modifier, content and enabled flag, using the
 * Composer passed as the first argument.
 */
package unnamed;

public final class ComposableContentInvoker implements Function2 {
    public final Modifier state;
    public final Function0 content;
    public final boolean enabled;
    public final int flags;

    public ComposableContentInvoker(Modifier modifier, Function0 function0, boolean z, int i) {
        this.state = modifier;
        this.content = function0;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before updateChangedFlags. For example, flags 6 becomes 7.
        int changed = ChangedFlagHelper.updateChangedFlags(this.flags | 1);
        ContentBlocks.render(this.state, this.content, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
