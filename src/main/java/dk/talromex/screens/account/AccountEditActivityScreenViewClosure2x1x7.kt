/*
 * Zero-argument callback that forwards to the view model's onPasswordClicked.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x7(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPasswordClicked()
    }
}
