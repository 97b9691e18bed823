/*
 * Modifier node that passes every event it receives, unchanged, to the function given at
 * construction.
 */
package unnamed;

public final class CallbackModifierNode extends UiModifier.Node implements EventListener3 {
    public final UnaryFunction<ModifierLocalEvent, UnitResult> block;

    public CallbackModifierNode(UnaryFunction<? super ModifierLocalEvent, UnitResult> block) {
        // The cast only narrows the wildcard type, and the same function object is kept.
        this.block = (UnaryFunction<ModifierLocalEvent, UnitResult>) block;
    }

    @Override
    public final void onEvent(ModifierLocalEvent event) {
        block.invoke(event);
    }
}
