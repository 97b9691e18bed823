package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.users.UserSearchRental
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Each endpoint is an extension on BackendClient and returns an Effect, so nothing is sent until
 * the Effect is run, and failures come back as BackendClientError instead of being thrown.
 */
object RentalAdEndpoints {

    suspend fun BackendClient.getUserSearchRental(): Effect<BackendClientError<Unit>, UserSearchRental> =
        get<UserSearchRental>(url("users/search/rental"))

    suspend fun BackendClient.postRentalAdActivityLog(
        coHostRelationshipId: Long?,
        rentalAdId: Long?,
    ): Effect<BackendClientError<Unit>, RentalAdActivityLog> =
        post<RentalAdActivityLog>(url("rental_ads/activity_log") {
            // Each id is appended only when non-null, so a null id leaves its query parameter out
            // of the request entirely rather than sending an empty value; with both null the URL
            // carries no query at all.
            coHostRelationshipId?.let { id -> parameters.append("co_host_relationship_id", id.toString()) }
            rentalAdId?.let { id -> parameters.append("rental_ad_id", id.toString()) }
        })

    suspend fun BackendClient.postRentalAdCalendarOccupanciesClearDates(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates,
    ): Effect<BackendClientError<Unit>, Unit> = post<Unit>(url("rental_ads/$rentalAdId/calendar/occupancies/clear_dates")) {
        // The content type is set before the body so the client serializes the request object as
        // JSON; without it setBody has no JSON type to pick a serializer for.
        contentType(ContentType.Application.Json)
        setBody(rentalAdCalendarOccupanciesClearDates)
    }

    suspend fun BackendClient.postRentalAdCalendarOccupanciesStopRecurrences(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences,
    ): Effect<BackendClientError<Unit>, Unit> = post<Unit>(url("rental_ads/$rentalAdId/calendar/occupancies/stop_recurrences")) {
        contentType(ContentType.Application.Json)
        setBody(rentalAdCalendarOccupanciesStopRecurrences)
    }

    suspend fun BackendClient.postRentalAdCalendarOccupancy(
        rentalAdId: Long,
        rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate,
    ): Effect<BackendClientError<Unit>, Unit> = post<Unit>(url("rental_ads/$rentalAdId/calendar/occupancies/create")) {
        contentType(ContentType.Application.Json)
        setBody(rentalAdCalendarOccupancyCreate)
    }

    suspend fun BackendClient.postRentalAdEditCoHostsAdd(
        rentalAdId: Long,
        serverKeyValues: ApiScreenServerKeyValues,
    ): Effect<BackendClientError<Unit>, RentalAdEditCoHost> = post<RentalAdEditCoHost>(url("rental_ads/$rentalAdId/edit/co_hosts/add")) {
        contentType(ContentType.Application.Json)
        setBody(serverKeyValues)
    }

}
