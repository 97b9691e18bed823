/*
 * Click handler that sets the shared logout-confirmation flag to false, which closes the dialog
 * state without triggering logout.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.MutableState

internal class AccountActivityScreenViewClosure2x1x9x1x1(
    private val showLogoutConfirmationDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showLogoutConfirmationDialog.value = false
    }
}
