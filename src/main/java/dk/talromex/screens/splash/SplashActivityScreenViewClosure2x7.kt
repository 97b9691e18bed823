/*
 * Provides the update button for the update-app dialog: a blue secondary medium button that
 * reports the update click and then dismisses the dialog, both through the activity's view model,
 * wrapped by the factory in a composable lambda.
 */
package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

class SplashActivityScreenViewClosure2x7Body(
    private val activity: SplashActivity
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            {
                // The update request is sent before the dismissal.
                activity.viewModel.onUpdateAppClicked()
                activity.viewModel.onDismissUpdateAppDialog()
            },
            L10n.Dialog.update,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

fun SplashActivityScreenViewClosure2x7(activity: SplashActivity): @Composable () -> Unit {
    val body = SplashActivityScreenViewClosure2x7Body(activity)
    return { body() }
}
