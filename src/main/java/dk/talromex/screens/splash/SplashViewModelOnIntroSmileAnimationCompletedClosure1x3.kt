/*
 * Ignores the contents it receives and calls the model's gotoInitialScreenIfReady with false.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnIntroSmileAnimationCompletedClosure1x3(
    private val model: SplashViewModel,
) : suspend (SplashScreenContents) -> Unit {
    override suspend fun invoke(contents: SplashScreenContents) {
        model.gotoInitialScreenIfReady(false)
    }
}
