/*
 * Provides the cancel button for the support dialog: a blue secondary medium button whose click
 * only asks the activity's view model to dismiss that dialog, wrapped by the factory as a
 * composable lambda.
 */
package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

class SplashActivityScreenViewClosure2x4Body(
    private val activity: SplashActivity
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            { activity.viewModel.onDismissSupportDialog() },
            L10n.Shared.cancel,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

fun SplashActivityScreenViewClosure2x4(activity: SplashActivity): @Composable () -> Unit {
    val body = SplashActivityScreenViewClosure2x4Body(activity)
    // The returned lambda invokes the same body on every composition.
    return { body() }
}
