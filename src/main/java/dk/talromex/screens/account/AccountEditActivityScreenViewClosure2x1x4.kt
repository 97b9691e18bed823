/*
 * Zero-argument callback that forwards to the view model's onKeylessSubscriptionClicked.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x4(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onKeylessSubscriptionClicked()
    }
}
