/*
 * Function2 that casts its arguments to Composer and Integer and passes them to the stars view's
 * renderContent.
 */
package unnamed;

import dk.talromex.screens.stream.elements.ComposableSingletons$StreamElementStarsViewKt;

public final class StreamElementStarsInvoker implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$StreamElementStarsViewKt.renderContent((Composer) composer, (Integer) changed);
    }
}
