/*
 * Restartable composition lambda that re-runs TooltipContent with the anchor, tooltip, state,
 * modifier, enabled flag and content captured at creation, returning Unit.
 */
package unnamed;

public final class RecomposeLambda implements Function2 {
    public final TooltipAnchor anchor;
    public final ComposableLambda tooltip;
    public final TooltipState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;

    public RecomposeLambda(TooltipAnchor anchor, ComposableLambda tooltip, TooltipState state, Modifier modifier, boolean enabled, ComposableLambda content, int changed) {
        this.anchor = anchor;
        this.tooltip = tooltip;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and otherwise unused. The stored changed value
        // has bit 1 forced on before updateChangedFlags, so a stored 4 is passed as
        // updateChangedFlags(5).
        ContentComponents.TooltipContent(this.anchor, this.tooltip, this.state, this.modifier, this.enabled, this.content, composer, ChangedFlagHelper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
