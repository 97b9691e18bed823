/*
 * Forwards each invocation of this no-argument function to the activity's view model action-button
 * handler.
 */
package dk.talromex.screens.account

internal class AccountPasswordActivityScreenViewClosure2x1(private val activity: AccountPasswordActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
