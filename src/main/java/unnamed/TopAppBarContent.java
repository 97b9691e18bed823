/*
 * Two-argument composable lambda that forwards the composer and the changed-flags integer to the
 * long-title top app bar singleton.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$TopAppBarKt;

public final class TopAppBarContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$TopAppBarKt.topAppBarWithLongTitle((Composer) obj, (Integer) obj2);
    }
}
