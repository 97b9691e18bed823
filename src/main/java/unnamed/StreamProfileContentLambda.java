/*
 * Forwards a composer and its change flags to the stream profile composable and returns that
 * result.
 */
package unnamed;

import dk.talromex.screens.stream.ComposableSingletons$StreamActivityKt;

public final class StreamProfileContentLambda implements vd5 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$StreamActivityKt.viewProfileContent((dx2) obj, (Integer) obj2);
    }


}
