/*
 * Callback that tells the activity's view model to dismiss the update-app dialog.
 */
package dk.talromex.screens.splash

class SplashActivityScreenViewClosure2x6(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onDismissUpdateAppDialog()
    }
}
