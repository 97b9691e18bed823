package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles an error of the car charging step request: unauthorized and connection failures are
 * passed to the client before the error is logged; api errors are ignored.
 */
class RentalContractEndpointsGetRentalContractStepCarChargingInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // Unauthorized is checked first, so a 401 caused by a connection exception still
                // goes to handleUnauthorized only.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Every BackendError is logged, whether or not one of the client handlers ran;
                // ApiError never reaches this point.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
