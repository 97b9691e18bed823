/*
 * Returns true when no support dialog is set, that is, showSupportDialog is null.
 */
package dk.talromex.screens.splash

internal class SplashViewModelShowSupportDialogClosure1x2x1 : suspend (SplashScreenContents) -> Boolean {
    override suspend fun invoke(contents: SplashScreenContents): Boolean = contents.showSupportDialog == null
}
