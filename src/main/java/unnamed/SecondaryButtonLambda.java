/*
 * Casts its arguments to dx2 and Integer and forwards them to renderContent. A second argument
 * that is not an Integer throws ClassCastException.
 */
package unnamed;

import dk.talromex.components.composables.buttons.ComposableSingletons$SecondaryXsButtonKt;

public final class SecondaryButtonLambda implements vd5 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$SecondaryXsButtonKt.renderContent((dx2) composer, (Integer) changed);
    }
}
