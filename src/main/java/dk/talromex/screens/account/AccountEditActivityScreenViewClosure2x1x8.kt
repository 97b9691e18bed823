/*
 * Zero-argument callback that forwards to the view model's onNotificationPreferencesClicked
 * handler.
 */
package dk.talromex.screens.account

internal class AccountEditActivityScreenViewClosure2x1x8(
    private val activity: AccountEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onNotificationPreferencesClicked()
    }
}
