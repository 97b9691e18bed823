/*
 * Builds the confirm button for logout. Its click runs ConfirmLogoutAction, which first asks the
 * view model to log out and then clears the shared dialog flag.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class AccountActivityScreenViewClosure2x1x8Body(
    private val activity: AccountActivity,
    private val showLogoutConfirmationDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = ConfirmLogoutAction(activity, showLogoutConfirmationDialog),
            text = L10n.Profile.ConfirmLogout.buttonTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

internal fun AccountActivityScreenViewClosure2x1x8(activity: AccountActivity, showLogoutConfirmationDialog: MutableState<Boolean>): @Composable () -> Unit {
    val body = AccountActivityScreenViewClosure2x1x8Body(activity, showLogoutConfirmationDialog)
    return { body() }
}
