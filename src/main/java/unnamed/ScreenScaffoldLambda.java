/*
 * Forwards a four-argument composable call to the screen scaffold's content, casting each argument
 * to the scope, screen state with contents, action context and Integer that it expects.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.composables.ComposableSingletons$ScreenScaffoldKt;

public final class ScreenScaffoldLambda implements ComposableFunction4 {
    @Override
    public final Object invoke(Object screenScope, Object screenState, Object actionContext, Object changed) {
        return ComposableSingletons$ScreenScaffoldKt.scaffoldContent((ScreenScope) screenScope, (ScreenState.ScreenStateWithContents) screenState, (ActionContext) actionContext, (Integer) changed);
    }
}
