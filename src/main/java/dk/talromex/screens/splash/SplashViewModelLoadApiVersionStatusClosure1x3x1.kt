/*
 * Maps any backend client error from the version check to ApiVersionStatus.ERROR, ignoring the
 * error's details.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.api.BackendClientError

internal class SplashViewModelLoadApiVersionStatusClosure1x3x1 : suspend (BackendClientError<Unit>) -> ApiVersionStatus {
    override suspend fun invoke(clientError: BackendClientError<Unit>): ApiVersionStatus =
        ApiVersionStatus.ERROR
}
