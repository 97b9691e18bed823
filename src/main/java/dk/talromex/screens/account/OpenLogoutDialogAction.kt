/*
 * Click handler that sets the shared logout-confirmation flag to true, which raises the dialog
 * state.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.MutableState

internal class OpenLogoutDialogAction(
    private val showLogoutConfirmationDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showLogoutConfirmationDialog.value = true
    }
}
