/*
 * Click handler that reads activity.viewModel at tap time and forwards a help tap.
 */
package dk.talromex.screens.account


internal class AccountActivityScreenViewClosure2x1x2(
    private val activity: AccountActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onHelpClicked()
    }
}
