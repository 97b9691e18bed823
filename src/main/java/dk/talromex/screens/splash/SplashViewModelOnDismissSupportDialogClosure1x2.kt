/*
 * Returns a copy of the contents with showSupportDialog cleared to null, keeping every other
 * field.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnDismissSupportDialogClosure1x2 : suspend (SplashScreenContents) -> SplashScreenContents {
    override suspend fun invoke(contents: SplashScreenContents): SplashScreenContents =
        contents.copy(showSupportDialog = null)
}
