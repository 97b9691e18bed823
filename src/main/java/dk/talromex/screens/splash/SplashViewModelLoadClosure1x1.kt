/*
 * Reports whether the splash contents already hold an API version status.
 */
package dk.talromex.screens.splash

internal class SplashViewModelLoadClosure1x1 : suspend (SplashScreenContents) -> Boolean {
    override suspend fun invoke(contents: SplashScreenContents): Boolean =
        contents.apiVersionStatus != null
}
