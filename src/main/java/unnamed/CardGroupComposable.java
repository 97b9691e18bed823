/*
 * Forwards a three-argument call to cardGroupContent, casting the arguments to scope, Composer and
 * Integer.
 */
package unnamed;

import dk.talromex.components.composables.group.ComposableSingletons$CardGroupKt;

public final class CardGroupComposable implements Function3 {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$CardGroupKt.cardGroupContent((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
    }
}
