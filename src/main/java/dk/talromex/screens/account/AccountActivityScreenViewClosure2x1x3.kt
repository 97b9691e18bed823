/*
 * Click handler that reads activity.viewModel at tap time and forwards an about tap.
 */
package dk.talromex.screens.account


internal class AccountActivityScreenViewClosure2x1x3(
    private val activity: AccountActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onAboutClicked()
    }
}
