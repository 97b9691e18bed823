/*
 * Zero-argument callback that forwards to the view model's onEditProfileClicked.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x1(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onEditProfileClicked()
    }
}
