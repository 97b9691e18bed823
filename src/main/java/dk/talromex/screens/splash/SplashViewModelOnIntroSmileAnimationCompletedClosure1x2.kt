/*
 * Returns a copy of the contents with introSmileAnimationCompleted set to true, keeping every
 * other field.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnIntroSmileAnimationCompletedClosure1x2 : suspend (SplashScreenContents) -> SplashScreenContents {
    override suspend fun invoke(contents: SplashScreenContents): SplashScreenContents =
        contents.copy(introSmileAnimationCompleted = true)
}
