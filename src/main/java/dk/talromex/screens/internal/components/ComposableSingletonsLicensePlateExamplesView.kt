package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsLicensePlateExamplesView {

    /**
     * Wraps the license plate examples view with its parameter left at the default, to be reused
     * as a single shared instance.
     */
    internal val licensePlateExampleLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -2087902878,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    LicensePlateExamplesView(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
}
