package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.backend.utils.extensions.toBackendString
import io.ktor.client.request.HttpRequestBuilder as RequestUrlBuilder

/**
 * Adds the ride search filter and query values to the request URL as query parameters.
 */
internal class RideEndpointsGetRidesSearchClosure(
    private val searchRidesFilter: SearchRidesFilter,
    private val minDepartureDateTimeBackendString: String?,
    private val rideSearchQuery: RideSearchQuery,
    private val limit: Int,
    private val offset: Int,
) : (RequestUrlBuilder) -> Unit {
    /**
     * Null filter and query values add no parameter, while limit and offset are always written;
     * each key is put at most once.
     */
    override fun invoke(url: RequestUrlBuilder) {
        searchRidesFilter.searchRadius?.let {
            url.query.put("radius", it.toString())
        }

        minDepartureDateTimeBackendString?.let {
            url.query.put("min_departure_date_time", it)
        }

        rideSearchQuery.originWaypoint?.coordinates?.latitude?.let {
            url.query.put("origin_latitude", it.toString())
        }

        rideSearchQuery.originWaypoint?.coordinates?.longitude?.let {
            url.query.put("origin_longitude", it.toString())
        }

        rideSearchQuery.originWaypoint?.name?.let {
            url.query.put("origin_query", it)
        }

        rideSearchQuery.destinationWaypoint?.coordinates?.latitude?.let {
            url.query.put("destination_latitude", it.toString())
        }

        rideSearchQuery.destinationWaypoint?.coordinates?.longitude?.let {
            url.query.put("destination_longitude", it.toString())
        }

        rideSearchQuery.destinationWaypoint?.name?.let {
            url.query.put("destination_query", it)
        }

        searchRidesFilter.hidePartialRoutes?.let {
            url.query.put("require_direct", it.toString())
        }

        searchRidesFilter.comfortPreference?.let {
            url.query.put("comfort_preference", it.toString())
        }

        // Only the first selected baggage size is sent; an empty or null selection adds no
        // parameter.
        searchRidesFilter.selectedBaggageSizes?.firstOrNull()?.let { baggage ->
            url.query.put("baggage_size", baggage.toBackendString())
        }

        // Turns false into null so a preference is sent only when required, always as "true";
        // false and null both leave the parameter out.
        searchRidesFilter.requireMusicPreference?.let {
            if (it) it else null
        }?.let {
            url.query.put("music_preference", true.toString())
        }

        searchRidesFilter.requireKidsPreference?.let {
            if (it) it else null
        }?.let {
            url.query.put("kids_preference", true.toString())
        }

        searchRidesFilter.requirePetsPreference?.let {
            if (it) it else null
        }?.let {
            url.query.put("animals_preference", true.toString())
        }

        searchRidesFilter.requireSmokingPreference?.let {
            if (it) it else null
        }?.let {
            url.query.put("smoking_preference", true.toString())
        }

        // Paging values are added unconditionally, so zero limit or offset still reaches the
        // request.
        url.query.put("limit", limit.toString())
        url.query.put("offset", offset.toString())
    }
}
