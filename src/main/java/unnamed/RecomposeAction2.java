/*
 * Re-runnable step that, given a composer, calls ThemedContent.show again with the key, style,
 * content and flags it captured. First it sets bit 0 of the flags and passes them through
 * ChangedFlagHelper.update, so stored flags of 6 reach update as 7.
 */
package unnamed;

public final class RecomposeAction2 implements Action2 {
    public final long key;
    public final TextStyle2 state;
    public final Action2 content;
    public final int flags;

    public RecomposeAction2(long key, TextStyle2 style, Action2 content, int flags) {
        this.key = key;
        this.state = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerState composer = (ComposerState) composerObj;
        ((Integer) changedObj).intValue();
        int i = ChangedFlagHelper.update(this.flags | 1);
        ThemedContent.show(this.key, this.state, this.content, composer, i);
        return UnitValue.INSTANCE;
    }
}
