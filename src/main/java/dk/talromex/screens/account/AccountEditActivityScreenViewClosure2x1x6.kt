/*
 * Zero-argument callback that forwards to the view model's onEmailClicked.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x6(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onEmailClicked()
    }
}
