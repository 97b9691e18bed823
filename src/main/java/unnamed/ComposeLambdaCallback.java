/*
 * Composable body that emits nothing: it asks the composer whether to execute, skips to the group
 * end if not, and returns UnitValue.
 */
package unnamed;

public final class ComposeLambdaCallback implements Fn2 {
    public static final ComposeLambdaCallback INSTANCE = new ComposeLambdaCallback();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
