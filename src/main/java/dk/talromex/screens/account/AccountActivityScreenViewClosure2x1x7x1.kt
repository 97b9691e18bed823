/*
 * Click handler that sets the shared logout-confirmation flag to false, which clears the dialog
 * state without calling the view model.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.MutableState

internal class AccountActivityScreenViewClosure2x1x7x1(
    private val showLogoutConfirmationDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showLogoutConfirmationDialog.value = false
    }
}
