/*
 * Preview callback that draws a small secondary button through a shared composable, passing on the
 * Composer and change flags.
 */
package unnamed;

import dk.talromex.components.composables.buttons.ComposableSingletons$SecondaryXsButtonKt;

public final class SecondaryXsButtonLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$SecondaryXsButtonKt.previewBlueMButton((Composer) composer, (Integer) changed);
    }
}
