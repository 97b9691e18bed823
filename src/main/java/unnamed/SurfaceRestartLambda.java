/*
 * Captures the arguments of a surface composable call so the call can be made again later with the
 * same modifier, colors, alpha, shape and content.
 */
package unnamed;

public final class SurfaceRestartLambda implements Function2 {
    public final float alpha;
    public final Modifier modifier;
    public final ComposableContent content;
    public final long contentColor;
    public final long color;
    public final OutlineShape shape;
    public final int changed;

    public SurfaceRestartLambda(Modifier modifier, long j, long j2, float f, OutlineShape shape, ComposableContent content, int i) {
        this.modifier = modifier;
        this.color = j;
        this.contentColor = j2;
        this.alpha = f;
        this.shape = shape;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer) composer;
        ((Integer) i).intValue();
        // Sets bit 0 of the stored changed value before passing it through updateChangedFlags; for
        // example, a stored 6 becomes 7 before the update.
        int m = ChangedFlagHelper.updateChangedFlags(this.changed | 1);
        SurfaceComposables.surface(this.modifier, this.color, this.contentColor, this.alpha, this.shape, this.content, currentComposer, m);
        return Unit.INSTANCE;
    }
}
