/*
 * Forwards its three arguments, cast to scope, Composer and Integer, to the top app bar title slot
 * content.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$TopAppBarKt;

public final class TitleSlotLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$TopAppBarKt.titleSlotContent((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
    }
}
