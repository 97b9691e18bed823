/*
 * Three-argument composable adapter: casts the scope, composer and boxed change flags, then
 * delegates to the screen-scope preview and returns its result.
 */
package unnamed;

import dk.talromex.composables.preview.ComposableSingletons$ScreenScopePreviewKt;
import dk.talromex.screens.ScreenScope;

public final class ScreenScopePreviewLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$ScreenScopePreviewKt.screenScopePreview((ScreenScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
