/*
 * Reacts to a BackendClientError from the upload call. ApiError is ignored, while a BackendError
 * triggers client side effects and is then logged. A 401 status calls handleUnauthorized. Any
 * other status calls handleNoConnection only when the cause is a ConnectException.
 */
package dk.talromex.backend.endpoints.car

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

public class CarEndpointsUploadCarPictureInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError<Unit> -> {
                /* no op */
            }
            is BackendClientError.BackendError -> {
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        when (error.cause) {
                            is ConnectException -> client.handleNoConnection()
                        }
                    }
                }
                // Runs after either handler, so every BackendError is logged, including 401s.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
