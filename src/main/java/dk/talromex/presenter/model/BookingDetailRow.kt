/*
 * Defines the closed set of row kinds for a booking detail list, each wrapping backend domain data
 * or plain display values. Because the parent is sealed, a when over a row can cover every kind
 * without an else branch.
 */
package dk.talromex.presenter.model

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.BookingDetailDriver
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup

sealed class BookingDetailRow {
    data class Driver(val driver: BookingDetailDriver) : BookingDetailRow()
    /**
     * An edit or cancel action row; a when over rows must handle it like the other rows.
     */
    data class Action(val action: BookingDetailAction) : BookingDetailRow()
    data class Request(
        val request: BookingDetailRequest,
        val currencyCode: String
    ) : BookingDetailRow()

    /**
     * Pairs the insurance data with the id of the ride it belongs to.
     */
    data class Insurance(
        val rideId: Long,
        val insurance: BookingDetailInsurance
    ) : BookingDetailRow()

    /**
     * Via may be empty, and either matched point may be null, so a row can have neither, one or
     * both.
     */
    data class RideDetail(
        val departureDateTime: BackendDateTime,
        val from: String,
        val to: String,
        val via: List<String>,
        val matchedPickup: MatchedPickup?,
        val matchedDropoff: MatchedDropoff?
    ) : BookingDetailRow()

    /**
     * Subtitle is optional; the amount is a Float kept beside its currency code.
     */
    data class Price(
        val title: String,
        val subtitle: String?,
        val amount: Float,
        val currencyCode: String
    ) : BookingDetailRow()

    data class MessageAllPassenger(
        val from: String,
        val to: String,
        val rideId: Long
    ) : BookingDetailRow()
}
