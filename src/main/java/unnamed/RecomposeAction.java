/*
 * Two-argument function that shows the captured composable content in the given Composer, with a
 * fixed flag value passed through updateChangedFlags.
 */
package unnamed;

public final class RecomposeAction implements Function2 {
    public final ComposableLambdaImpl content;

    public RecomposeAction(ComposableLambdaImpl content, int flags) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ContentHost.show(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
