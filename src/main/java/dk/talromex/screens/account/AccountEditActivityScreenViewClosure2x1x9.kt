/*
 * Zero-argument callback that forwards to the view model's onCloseAccountClicked.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x9(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onCloseAccountClicked()
    }
}
