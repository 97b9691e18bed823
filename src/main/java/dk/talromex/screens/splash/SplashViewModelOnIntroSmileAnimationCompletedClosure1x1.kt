/*
 * Returns true only while introSmileAnimationCompleted is still false, the negation of that flag.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnIntroSmileAnimationCompletedClosure1x1 : suspend (SplashScreenContents) -> Boolean {
    override suspend fun invoke(contents: SplashScreenContents): Boolean = !contents.introSmileAnimationCompleted
}
