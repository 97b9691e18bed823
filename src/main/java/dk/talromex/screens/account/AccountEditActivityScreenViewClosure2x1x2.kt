/*
 * Zero-argument callback that forwards to the view model's onSubscriptionClicked.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x2(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onSubscriptionClicked()
    }
}
