/*
 * Forwards a three-argument call to crashAppContent after casting the arguments to u92, dx2 and
 * Integer.
 */
package unnamed;

import dk.talromex.screens.internal.ComposableSingletons$InternalFeaturesActivityKt;

public final class InternalFeaturesLambda implements xd5 {
    @Override public final Object invoke(Object obj, Object R, Object num) {
        return ComposableSingletons$InternalFeaturesActivityKt.crashAppContent((u92) obj, (dx2) R, (Integer) num);
    }
}
