/*
 * Click handler that reads activity.viewModel at tap time and forwards an earnings tap.
 */
package dk.talromex.screens.account


internal class AccountActivityScreenViewClosure2x1x1x4x4(
    private val activity: AccountActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onEarningsClicked()
    }
}
