/*
 * Adapts a three-argument function to a single composable render call, casting scope, composer and
 * the changed flags to their expected types.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;

public final class CellExamplesViewLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$CellExamplesViewKt.renderBookingAvailableTitleAlt((ScreenScope2) scope, (Composer) composer, (Integer) changed);
    }
}
