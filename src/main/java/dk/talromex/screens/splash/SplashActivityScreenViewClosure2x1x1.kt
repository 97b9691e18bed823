/*
 * Callback that reports the finished intro smile animation to the activity's view model.
 */
package dk.talromex.screens.splash

class SplashActivityScreenViewClosure2x1x1(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onIntroSmileAnimationCompleted()
    }
}
