/*
 * Returns a copy of the contents with showUpdateAppDialog set to false, keeping every other field.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnDismissUpdateAppDialogClosure1x2 : suspend (SplashScreenContents) -> SplashScreenContents {
    override suspend fun invoke(contents: SplashScreenContents): SplashScreenContents =
        contents.copy(showUpdateAppDialog = false)
}
