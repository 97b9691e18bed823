/*
 * Fetches one page of the user's duplicable rides and maps the response into domain objects. The
 * GET runs inside an Arrow Raise context, so bind() short-circuits with the BackendClientError on
 * failure instead of returning. Each response ride becomes a DuplicableRide built from its first
 * and last waypoint names, its first date and its price, and the response's more flag is passed
 * through.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DuplicableRidesResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.backend.model.domain.rides.DuplicableRides
import arrow.core.raise.Raise

internal class RideEndpointsGetDuplicableRidesClosure(
    private val backendClient: BackendClient,
    private val page: Int,
) : suspend (Raise<BackendClientError<Unit>>) -> DuplicableRides {

    override suspend fun invoke(resultCollector: Raise<BackendClientError<Unit>>): DuplicableRides {
        val response = with(resultCollector) {
            with(backendClient) {
                get<DuplicableRidesResponse, Unit>(
                    url = url("users/rides/overview") {
                        parameters.set(QUERY_PARAM_NAME_LIMIT, ITEMS_PR_PAGE.toString())
                        // The offset is the zero-based page times the page size, so page 2 gives
                        // offset 8 with limit 4.
                        parameters.set(QUERY_PARAM_NAME_OFFSET, (page * ITEMS_PR_PAGE).toString())
                    },
                ).bind()
            }
        }

        return DuplicableRides(
            duplicableRides = response.duplicableRides.map { responseRide ->
                DuplicableRide(
                    rideId = responseRide.rideId,
                    from = responseRide.waypoints.first().name,
                    to = responseRide.waypoints.last().name,
                    departureDateTime = responseRide.dates.first(),
                    price = Money(
                        amount = responseRide.priceAmount,
                        currency = responseRide.priceCurrency,
                    ),
                )
            },
            more = response.more,
        )
    }
}

private const val QUERY_PARAM_NAME_LIMIT = "limit"
private const val QUERY_PARAM_NAME_OFFSET = "offset"
/**
 * The page size, used both as the limit and to compute the offset.
 */
private const val ITEMS_PR_PAGE = 4
