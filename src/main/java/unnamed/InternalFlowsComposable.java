/*
 * Forwards a three-argument call to the internal flows keyless promo content, casting the
 * arguments to scope, composer and integer.
 */
package unnamed;

import dk.talromex.screens.internal.flows.ComposableSingletons$InternalFlowsActivityKt;

public final class InternalFlowsComposable implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return ComposableSingletons$InternalFlowsActivityKt.keylessPromo((ScreenScope2) o, (Composer) o1, (Integer) o2);
    }
}
