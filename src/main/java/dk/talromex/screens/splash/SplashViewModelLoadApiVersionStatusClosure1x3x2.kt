/*
 * Turns a version-status response into an ApiVersionStatus.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.api.ApiVersionStatusResponse

internal class SplashViewModelLoadApiVersionStatusClosure1x3x2 : suspend (ApiVersionStatusResponse) -> ApiVersionStatus {
    override suspend fun invoke(response: ApiVersionStatusResponse): ApiVersionStatus =
        if (response.removed) {
            ApiVersionStatus.REMOVED
        } else if (response.deprecated) {
            ApiVersionStatus.DEPRECATED
        } else {
            ApiVersionStatus.SUPPORTED
        }
}
