/*
 * Reports whether a support dialog is set, meaning showSupportDialog is not null.
 */
package dk.talromex.screens.splash

internal class SplashViewModelOnDismissSupportDialogClosure1x1 : suspend (SplashScreenContents) -> Boolean {
    override suspend fun invoke(contents: SplashScreenContents): Boolean = contents.showSupportDialog != null
}
