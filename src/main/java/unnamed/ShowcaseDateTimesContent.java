/*
 * Adapts a three-argument call to the showcase title lambda by casting the arguments to a screen
 * scope, a Composer and an Integer.
 */
package unnamed;

import dk.talromex.screens.internal.datetimes.ComposableSingletons$ShowcaseDateTimesActivityKt;

public final class ShowcaseDateTimesContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ShowcaseDateTimesActivityKt.showcaseTitleLambda((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
    }
}
