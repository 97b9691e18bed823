/*
 * Two-argument composable body that runs the shared content for its model when the composer says
 * it should execute, and otherwise calls ensureRoot.
 */
package unnamed;

public final class RestartableLambda implements TwoArgFunction {
    public final ContentModel model;

    public RestartableLambda(ContentModel model) {
        ThreeArgLambda content = SharedComposables.content;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The changed-flags int supplies bit 0 as the first argument, and whether its low two bits
        // differ from 2 as the second; flags 2 give 0 and false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SharedComposables.content.invoke(this.model, composer, 0);
        } else {
            composer.ensureRoot();
        }
        return UnitValue.INSTANCE;
    }
}
