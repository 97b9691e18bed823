/*
 * Adapts a composable chain to a two-argument composable function: it renders the chain with
 * changed flags 0 when the composer says to execute, and otherwise calls ensureRoot.
 */
package unnamed;

public final class ComposableLambdaContent implements ComposableFunction2 {
    public final ComposableChain content;

    public ComposableLambdaContent(ComposableChain composableChain) {
        this.content = composableChain;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer p02 = (UiComposer) p0;
        int intValue = (Integer) p1;
        // Bit 0 of the flags is passed on; the second argument is false only when the low two bits
        // equal 2, so flags 2 give false and 3 give true.
        if (p02.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            this.content.render(p02, 0);
        } else {
            p02.ensureRoot();
        }
        return UnitValue.INSTANCE;
    }
}
