/*
 * Click handler forwarding an update-app tap to the activity's view model.
 */
package dk.talromex.screens.splash

class SplashActivityScreenViewClosure1x1x3(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onUpdateAppClicked()
    }
}
