/*
 * Adapts a three-argument call to the input row preview by casting its scope, composer and integer
 * arguments.
 */
package unnamed;

import dk.talromex.composables.rows.ComposableSingletons$InputRowViewKt;

public final class InputRowLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$InputRowViewKt.inputRowPreview((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
    }
}
