/*
 * Builds the full-width blue logout button for the account column. Tapping it runs
 * OpenLogoutDialogAction, which sets the shared showLogoutConfirmationDialog state to true, so
 * composables that read that state see the flag raised.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class AccountActivityScreenViewClosure2x1x6Body(
    private val showLogoutConfirmationDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Logout button
        SecondaryMediumButton(
            onClick = remember { OpenLogoutDialogAction(showLogoutConfirmationDialog) },
            text = L10n.Account.logoutTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

internal fun AccountActivityScreenViewClosure2x1x6(showLogoutConfirmationDialog: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    val body = AccountActivityScreenViewClosure2x1x6Body(showLogoutConfirmationDialog)
    return { p1 -> body(p1) }
}
