/*
 * Writes the ride search parameters into a Ktor URL builder for the search request. Each optional
 * filter or waypoint value is written only when present. The four preference flags are written
 * only when true. Limit and offset are always written. The builder is changed in place, and the
 * function returns nothing.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.backend.utils.extensions.toBackendString
import io.ktor.http.URLBuilder

/**
 * Adds the ride search filter and query values to the request URL as query parameters.
 */
internal class RideEndpointsGetRidesSearchClosure(
    private val searchRidesFilter: SearchRidesFilter,
    private val minDepartureDateTimeBackendString: String?,
    private val rideSearchQuery: RideSearchQuery,
    private val limit: Int,
    private val offset: Int,
) : (URLBuilder) -> Unit {
    /**
     * Parameters are written with set rather than append, so any value already on the builder for
     * the same key is replaced and each key appears at most once.
     */
    override fun invoke(url: URLBuilder) {
        searchRidesFilter.searchRadius?.let {
            url.parameters.set("radius", it.toString())
        }

        minDepartureDateTimeBackendString?.let {
            url.parameters.set("min_departure_date_time", it)
        }

        // Latitude and longitude are checked separately, so a waypoint that has only one
        // coordinate produces only that one parameter.
        rideSearchQuery.originWaypoint?.coordinates?.latitude?.let {
            url.parameters.set("origin_latitude", it.toString())
        }

        rideSearchQuery.originWaypoint?.coordinates?.longitude?.let {
            url.parameters.set("origin_longitude", it.toString())
        }

        rideSearchQuery.originWaypoint?.name?.let {
            url.parameters.set("origin_query", it)
        }

        rideSearchQuery.destinationWaypoint?.coordinates?.latitude?.let {
            url.parameters.set("destination_latitude", it.toString())
        }

        rideSearchQuery.destinationWaypoint?.coordinates?.longitude?.let {
            url.parameters.set("destination_longitude", it.toString())
        }

        rideSearchQuery.destinationWaypoint?.name?.let {
            url.parameters.set("destination_query", it)
        }

        // Both true and false are sent as require_direct; only null leaves the parameter out.
        searchRidesFilter.hidePartialRoutes?.let {
            url.parameters.set("require_direct", it.toString())
        }

        searchRidesFilter.comfortPreference?.let {
            url.parameters.set("comfort_preference", it.toString())
        }

        // Only the first selected baggage size is sent: a list of two sizes sends just the first,
        // and an empty or null list sends nothing.
        searchRidesFilter.selectedBaggageSizes?.firstOrNull()?.let { baggage ->
            url.parameters.set("baggage_size", baggage.toBackendString())
        }

        // The inner let maps false to null, so the parameter is sent, always as "true", only when
        // the flag is true; false and null both omit it.
        searchRidesFilter.requireMusicPreference?.let {
            if (it) it else null
        }?.let {
            url.parameters.set("music_preference", true.toString())
        }

        searchRidesFilter.requireKidsPreference?.let {
            if (it) it else null
        }?.let {
            url.parameters.set("kids_preference", true.toString())
        }

        searchRidesFilter.requirePetsPreference?.let {
            if (it) it else null
        }?.let {
            url.parameters.set("animals_preference", true.toString())
        }

        searchRidesFilter.requireSmokingPreference?.let {
            if (it) it else null
        }?.let {
            url.parameters.set("smoking_preference", true.toString())
        }

        // Paging values are always sent, including zero.
        url.parameters.set("limit", limit.toString())
        url.parameters.set("offset", offset.toString())
    }
}
