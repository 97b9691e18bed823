/*
 * Performs logout by calling onLogoutClicked on the activity's view model and then setting the
 * shared dialog flag to false.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.MutableState

internal class ConfirmLogoutAction(
    private val activity: AccountActivity,
    private val showLogoutConfirmationDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onLogoutClicked()
        showLogoutConfirmationDialog.value = false
    }
}
