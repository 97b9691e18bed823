/*
 * Recompose callback that renders the content again with the state, action, style, modifier and
 * defaults captured at construction. The composer comes in as the first argument; the second
 * argument is unboxed, but its value is not used.
 */
package unnamed;

public final class ComposableRecomposeLambda extends IndexedBase implements Function2 {

    public final ContentState state;

    public final Function0<Unit> onAction;

    public final ContentStyle style;

    public final ContentModifier modifier;

    public final int changed;

    public final int defaults;

    public ComposableRecomposeLambda(ContentState ntt, Function0 act, ContentStyle contentStyle, ContentModifier contentModifier, int i, int i2) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.state = ntt;
        this.onAction = act;
        this.style = contentStyle;
        this.modifier = contentModifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the captured changed flags and passes them through updateChangedFlags; the
        // result becomes the render call's changed mask.
        int m = ChangedFlagHelper.updateChangedFlags(this.changed | 1);
        ComposableSetupLambda.render(this.state, this.onAction, this.style, this.modifier, composer, m, this.defaults);
        return Unit.INSTANCE;
    }
}
