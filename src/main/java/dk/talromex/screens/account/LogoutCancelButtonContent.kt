/*
 * Builds the cancel button for the logout confirmation dialog. LogoutCancelButtonContent wraps the
 * shared dialog state in a body object and returns a composable lambda that draws a blue secondary
 * medium button labelled with the shared cancel string.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class LogoutCancelButtonContentBody(
        private val showLogoutConfirmationDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The click handler is remembered without keys, so the one instance built from the state
        // is reused across recompositions of the button.
        SecondaryMediumButton(
                onClick = remember { AccountActivityScreenViewClosure2x1x9x1x1(showLogoutConfirmationDialog) },
                text = L10n.Shared.cancel,
                colors =
                        ButtonDefaults.colors(
                                style = SecondaryButtonStyle.Blue,
                        ),
        )
    }
}

internal fun LogoutCancelButtonContent(showLogoutConfirmationDialog: MutableState<Boolean>): @Composable () -> Unit {
    val body = LogoutCancelButtonContentBody(showLogoutConfirmationDialog)
    return { body() }
}
