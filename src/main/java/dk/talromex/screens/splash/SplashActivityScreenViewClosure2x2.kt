/*
 * Callback that tells the activity's view model to dismiss the support dialog.
 */
package dk.talromex.screens.splash

class SplashActivityScreenViewClosure2x2(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onDismissSupportDialog()
    }
}
