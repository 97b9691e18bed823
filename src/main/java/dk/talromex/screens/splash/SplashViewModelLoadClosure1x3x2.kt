/*
 * Returns a copy of the splash contents with apiVersionStatus replaced by the captured status,
 * keeping all other fields.
 */
package dk.talromex.screens.splash

internal class SplashViewModelLoadClosure1x3x2(
    private val apiVersionStatus: ApiVersionStatus,
) : suspend (SplashScreenContents) -> SplashScreenContents {
    override suspend fun invoke(contents: SplashScreenContents): SplashScreenContents =
        contents.copy(apiVersionStatus = apiVersionStatus)
}
