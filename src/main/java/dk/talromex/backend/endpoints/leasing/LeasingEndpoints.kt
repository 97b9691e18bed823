package dk.talromex.backend.endpoints.leasing

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.leasing.Leasing

/**
 * Extensions here need a BackendClient receiver, so callers bring one into scope first.
 */
object LeasingEndpoints {
    // Error handling and logging of failed calls is done by the client's request.
    suspend fun BackendClient.getLeasing() = get<Leasing, Unit>(url("leasing"))
}
