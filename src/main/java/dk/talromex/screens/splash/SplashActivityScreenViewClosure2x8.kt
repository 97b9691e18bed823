/*
 * Provides the cancel button for the update-app dialog: a blue secondary medium button that only
 * asks the activity's view model to dismiss the dialog, wrapped by the factory in a composable
 * lambda.
 */
package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

class SplashActivityScreenViewClosure2x8Body(
    private val activity: SplashActivity
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            { activity.viewModel.onDismissUpdateAppDialog() },
            L10n.Dialog.cancel,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

fun SplashActivityScreenViewClosure2x8(activity: SplashActivity): @Composable () -> Unit {
    val body = SplashActivityScreenViewClosure2x8Body(activity)
    // Each call of the lambda reuses one body.
    return { body() }
}
