package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenScope

object ComposableSingletonsProgressHudExamplesView {

    /**
     * This lambda receives a scope, so it has to compare that scope itself before it can decide
     * whether to skip.
     */
    internal val progressHudTitleLambda: (ScreenScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1186957891,
            tracked = false,
            block = { screenScope: ScreenScope, composer: Composer, changed: Int ->
                var fixedChanged = changed
                // Record whether the scope differs from the previous composition when the caller left it undetermined
                if ((fixedChanged and 6) == 0) {
                    // A 4 means the scope differs and a 2 means it is the same as before, which
                    // feeds the skip test below.
                    fixedChanged = fixedChanged or if (composer.changed(screenScope)) 4 else 2
                }
                if (composer.shouldExecute(fixedChanged and 1, (fixedChanged and 0x13) != 18)) {
                    // Passing fixedChanged and 0xe forwards the scope's change state to the title,
                    // so it can skip when the scope is unchanged.
                    TopAppBarTitle(
                        screenScope = screenScope,
                        text = ComponentsDestination.ProgressHUDExamples.getTitle(),
                        modifier = null,
                        null,
                        composer = composer,
                        fixedChanged and 0xe,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ScreenScope, Composer, Int) -> Unit
}
