/*
 * Returns the contents' showUpdateAppDialog flag unchanged as the Boolean result.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnDismissUpdateAppDialogClosure1x1 : suspend (SplashScreenContents) -> Boolean {
    override suspend fun invoke(contents: SplashScreenContents): Boolean = contents.showUpdateAppDialog
}
