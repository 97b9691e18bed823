/*
 * Fetches the ride creation details for the stored request inside the caller's Raise context, and
 * returns just their legs.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import arrow.core.raise.Raise

internal class RideEndpointsGetRideLegsClosure(
    private val client: BackendClient,
    private val rideLegsRequest: RideCreateDetailsRequest,
) : suspend (Raise<BackendClientError<Unit>>) -> List<Leg> {

    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): List<Leg> {
        // Errors from getRideCreateDetails are raised through the collector, so nothing returns on
        // failure. Null legs become an empty list.
        return with(RideEndpoints) { client.getRideCreateDetails(rideLegsRequest) }.invoke(collector).legs.orEmpty()
    }
}
