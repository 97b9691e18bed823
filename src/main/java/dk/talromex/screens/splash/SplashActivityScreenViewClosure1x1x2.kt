/*
 * Click handler that forwards a try-again tap to the activity's view model.
 */
package dk.talromex.screens.splash

class SplashActivityScreenViewClosure1x1x2(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onTryAgainClicked()
    }
}
