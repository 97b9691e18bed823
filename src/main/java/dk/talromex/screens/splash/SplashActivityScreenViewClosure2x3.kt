/*
 * Provides the call button for the support dialog: a blue secondary medium button that passes the
 * captured support phone number to the view model and then dismisses the dialog.
 */
package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.Support
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

class SplashActivityScreenViewClosure2x3Body(
    private val activity: SplashActivity,
    private val support: Support
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            {
                // Uses the Support captured when the factory was called.
                activity.viewModel.onCallSupportClicked(this.support.supportPhone)
                // Dismissal follows the call request within the same click.
                activity.viewModel.onDismissSupportDialog()
            },
            L10n.Dialog.call,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

fun SplashActivityScreenViewClosure2x3(activity: SplashActivity, support: Support): @Composable () -> Unit {
    val body = SplashActivityScreenViewClosure2x3Body(activity, support)
    return { body() }
}
