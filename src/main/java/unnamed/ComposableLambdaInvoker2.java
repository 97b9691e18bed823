/*
 * Captures the arguments of one ComposableRenderer.render call, so the call can be replayed later
 * as a two-argument function with a new composer.
 */
package unnamed;

public final class ComposableLambdaInvoker2 implements TwoArgFunction {
    public final UiModifier source;
    public final long startMillis;
    public final long endMillis;
    public final ThreeArgFunction onStart;
    public final TwoArgFunction content;
    public final ComposableContent options;
    public final int flags;

    public ComposableLambdaInvoker2(UiModifier modifier, long j, long l, ThreeArgFunction startHandler, TwoArgFunction contentFunction, ComposableContent composable, int i) {
        this.source = modifier;
        this.startMillis = j;
        this.endMillis = l;
        this.onStart = startHandler;
        this.content = contentFunction;
        this.options = composable;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object p2) {
        UiComposer composer = (UiComposer)a;
        ((Integer)p2).getClass();
        // Bit 1 is set before adjustment, so stored flags of 6 reach adjustFlags as 7.
        ComposableRenderer.render(this.source, this.startMillis, this.endMillis, this.onStart, this.content, this.options, composer, ChangedFlagHelper.adjustFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
