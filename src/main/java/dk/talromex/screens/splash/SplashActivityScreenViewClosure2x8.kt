package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

/**
 * Cancel button for the update-app dialog. It closes the dialog without starting an update.
 */
class SplashActivityScreenViewClosure2x8(
    private val activity: SplashActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SecondaryMediumButton(
            { activity.viewModel.onDismissUpdateAppDialog() },
            L10n.Dialog.cancel,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}
