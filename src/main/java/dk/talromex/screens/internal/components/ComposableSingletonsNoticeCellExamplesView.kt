package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsNoticeCellExamplesView {

    /**
     * Wraps the notice cell examples view the same way, with the trailing 1 asking for the default
     * value of its first parameter.
     */
    internal val noticeCellExampleLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -414004990,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    NoticeCellExamplesView(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
}
