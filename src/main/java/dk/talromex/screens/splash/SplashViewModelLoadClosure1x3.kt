package dk.talromex.screens.splash

import arrow.core.raise.fold
import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.endpoints.session.SessionEndpoints

internal class SplashViewModelLoadClosure1x3(
    private val model: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch the API version status, store it in the contents, then try to leave the splash screen
        val status = with(SessionEndpoints) { model.backendClient.getApiVersionStatus() }.fold(
            SplashViewModelLoadApiVersionStatusClosure1x3x1(),
            SplashViewModelLoadApiVersionStatusClosure1x3x2(),
        )

        // The fetched status feeds both the condition and the new contents, so the update sees the
        // value returned by this call.
        model.updateExistingContentsIfNeeded(
            SplashViewModelLoadClosure1x3x1(status),
            SplashViewModelLoadClosure1x3x2(status),
        )

        // Runs after the contents update, so the readiness check can see the stored status.
        model.gotoInitialScreenIfReady(false)
    }
}
