/*
 * Confirm-button handler that first reports the sheet as closed, then confirms account closure.
 */
package dk.talromex.screens.account

internal class CloseAccountConfirmAction(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onBottomSheetClosed()
        activity.viewModel.onCloseAccountConfirmed()
    }
}
