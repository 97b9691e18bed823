/*
 * Returns true when the captured status differs from the contents' status, including when that
 * status is null.
 */
package dk.talromex.screens.splash

internal class SplashViewModelLoadClosure1x3x1(
    private val apiVersionStatus: ApiVersionStatus,
) : suspend (SplashScreenContents) -> Boolean {
    override suspend fun invoke(contents: SplashScreenContents): Boolean =
        apiVersionStatus != contents.apiVersionStatus
}
