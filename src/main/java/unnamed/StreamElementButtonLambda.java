/*
 * Two-argument composable adapter that casts the composer and boxed change flags and delegates to
 * the stream element button content.
 */
package unnamed;

import dk.talromex.screens.stream.elements.ComposableSingletons$StreamElementButtonViewKt;

public final class StreamElementButtonLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$StreamElementButtonViewKt.buttonContent((Composer) composer, ((Integer) changed).intValue());
    }
}
