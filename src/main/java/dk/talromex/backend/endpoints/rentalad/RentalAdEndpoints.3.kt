package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

/**
 * Each member is an extension on BackendClient, so a call needs a client in scope and builds its
 * URL through that client's url() before issuing a GET.
 */
object RentalAdEndpoints {

    /**
     * The error type carries Unit because none of these GET requests sends a body.
     */
    suspend fun BackendClient.getKeyExchangeSchedule(): Effect<BackendClientError<Unit>, KeyExchangeSchedule> =
        get(url("rental_ads/key_exchange_schedule"))

    /**
     * Both bounds go out as query parameters exactly as passed; the code does not check that from
     * precedes to.
     */
    suspend fun BackendClient.getRentalAdCalendar(
        rentalAdId: Long,
        from: BackendDateTime,
        to: BackendDateTime
    ): Effect<BackendClientError<Unit>, RentalAdCalendar> =
        get(
            url("rental_ads/$rentalAdId/calendar") {
                // Limits the calendar to the requested period
                parameter("from", from)
                parameter("to", to)
            }
        )

    /**
     * Only fetches what creating an occupancy needs; nothing is created by this GET.
     */
    suspend fun BackendClient.getRentalAdCalendarOccupanciesCreate(
        rentalAdId: Long
    ): Effect<BackendClientError<Unit>, RentalAdCalendarOccupanciesCreate> =
        get(url("rental_ads/$rentalAdId/calendar/occupancies/create"))

    suspend fun BackendClient.getRentalAdCoHostsRolesDetails(): Effect<BackendClientError<Unit>, RentalAdCoHostsRolesDetails> =
        get(url("rental_ads/co_hosts/roles_details"))

    /**
     * Both ids form the path, so the damage is looked up under the given rental ad rather than on
     * its own.
     */
    suspend fun BackendClient.getRentalAdDamageDetail(rentalAdId: Long, damageId: Long): Effect<BackendClientError<Unit>, RentalAdDamageDetail> =
        get(url("rental_ads/$rentalAdId/damages/$damageId"))

    suspend fun BackendClient.getRentalAdDamages(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdDamages> =
        get(url("rental_ads/$rentalAdId/damages"))

    suspend fun BackendClient.getRentalAdEditCoHosts(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditCoHosts> =
        get(url("rental_ads/$rentalAdId/edit/co_hosts"))

}
