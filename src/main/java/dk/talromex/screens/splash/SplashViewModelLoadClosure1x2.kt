package dk.talromex.screens.splash

/** Clear the API version check status. */
internal class SplashViewModelLoadClosure1x2 : suspend (SplashScreenContents) -> SplashScreenContents {
    override suspend fun invoke(contents: SplashScreenContents): SplashScreenContents {
        // Resetting to null holds navigation back until a fresh check sets a status.
        return contents.copy(apiVersionStatus = null)
    }
}
