package dk.talromex.screens.splash

// Matches contents where the update app dialog is not shown yet
internal class SplashViewModelCheckAppVersionClosure1x3x1x1 : suspend (SplashScreenContents) -> Boolean {
    /**
     * Guard for the update step: once the dialog is shown, a second success callback leaves the
     * contents as they are.
     */
    override suspend fun invoke(contents: SplashScreenContents): Boolean = !contents.showUpdateAppDialog
}
