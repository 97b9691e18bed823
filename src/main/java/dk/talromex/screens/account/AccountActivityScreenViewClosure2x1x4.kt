/*
 * Click handler that reads activity.viewModel at tap time and forwards a switch-mode tap.
 */
package dk.talromex.screens.account


internal class AccountActivityScreenViewClosure2x1x4(
    private val activity: AccountActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onSwitchModeClicked()
    }
}
