/*
 * Sends a CloudBoxxBleSessionRequest to the labs cloudboxx_bluetooth_token path through
 * BackendClient, giving back an Arrow Effect that yields a CloudBoxxBleSession or a
 * BackendClientError.
 */
package dk.talromex.backend.endpoints.lab

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import io.ktor.client.request.setBody

object LabEndpoints {
    /**
     * Declared as a BackendClient extension inside an object, so callers need the LabEndpoints
     * scope imported to call it on a client.
     */
    suspend fun BackendClient.postCloudBoxxBleSession(
        cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest,
    ): Effect<BackendClientError<CloudBoxxBleSessionError>, CloudBoxxBleSession> {
        // post gets CloudBoxxBleSessionError as its error type and a list holding only status 403;
        // the builder block attaches the request object as the body.
        return post<CloudBoxxBleSession, CloudBoxxBleSessionError>(url("labs/cloudboxx_bluetooth_token"), listOf(403)) {
            setBody(cloudBoxxBleSessionRequest)
        }
    }
}
