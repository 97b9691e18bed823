/*
 * Builds the column content holding the red, full-width button that confirms closing the account.
 * The factory captures the account e-mail, the activity and the shared state holding the retyped
 * e-mail. It returns a lambda forwarding the ColumnScope to the body, which pairs the button with
 * CloseAccountConfirmAction.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.utils.L10n

internal class CloseAccountCellContentBody(
    private val email: String,
    private val activity: AccountEditActivity,
    private val emailRepeat: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Enabled only once the repeated e-mail matches the account's e-mail
        PrimaryMediumButton(
            onClick = CloseAccountConfirmAction(activity = activity),
            text = L10n.Settings.CloseAccount.ConfirmationBottomSheet.action,
            colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Red),
            modifier = Modifier.fillMaxWidth(),
            enabled = email == emailRepeat.value,
        )
    }
}

internal fun CloseAccountCellContent(email: String, activity: AccountEditActivity, emailRepeat: MutableState<String>): @Composable (ColumnScope) -> Unit {
    val body = CloseAccountCellContentBody(email, activity, emailRepeat)
    return { p1 -> body(p1) }
}
