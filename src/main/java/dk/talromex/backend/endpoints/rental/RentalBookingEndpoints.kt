/*
 * Extension functions on BackendClient describe each rental booking request: the path, whether it
 * uses url or urlV2, optional query parameters and an optional body. They return an Arrow Effect
 * that yields the decoded response or a BackendClientError. Sending, decoding and error mapping
 * happen inside BackendClient's get, post and patch, which these functions only call. Where a
 * status list such as listOf(412) is passed, the error type is a specific model instead of Unit.
 * No function depends on another having run first, and no state is shared.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalCancellationIntent
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.backend.model.domain.rental.RejectRentalRequest
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentApplyCoupon
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import io.ktor.client.request.setBody

/**
 * A stateless namespace: callers import a member and call it on a BackendClient receiver, so each
 * request uses that client's configuration.
 */
object RentalBookingEndpoints {
    /**
     * PATCH with no body. It is the only call here typed with AcceptRentalError, and it passes
     * status 412 alongside that type.
     */
    suspend fun BackendClient.acceptRental(
        rentalId: Long,
    ): Effect<BackendClientError<AcceptRentalError>, Unit> =
        patch(
            urlV2("rentals/$rentalId/accept"),
            listOf(412),
        )

    /**
     * Uses the same v2 path as getRentalCancellationIntent, so the verb alone picks the action:
     * GET reads the intent, and this PATCH with a CancelRentalData body performs the cancellation.
     */
    suspend fun BackendClient.cancelRental(
        rentalId: Long,
        cancelRentalData: CancelRentalData,
    ): Effect<BackendClientError<Unit>, Unit> =
        patch(
            urlV2("rentals/$rentalId/cancel"),
        ) {
            setBody(cancelRentalData)
        }

    /**
     * The rental id is not known yet, so nothing goes in the path and the whole request travels in
     * the body. Status 400 is listed with the RentalFlowStartFailure error type.
     */
    suspend fun BackendClient.createRental(
        createRentalRequest: CreateRentalRequest,
    ): Effect<BackendClientError<RentalFlowStartFailure>, RentalFlowStartResponse> =
        post(
            url("rental/booking_flow/create"),
            listOf(400),
        ) {
            setBody(createRentalRequest)
        }

    /**
     * Returns the same RentalFlowStartResponse as createRental, so editing an existing rental
     * starts the same flow. Only the id in the path identifies the rental, and no body is sent.
     */
    suspend fun BackendClient.editRental(
        rentalId: Long,
    ): Effect<BackendClientError<Unit>, RentalFlowStartResponse> =
        post(
            urlV2("rental_flow/rentals/$rentalId/edit"),
        )

    /**
     * rental_ad_id is always sent, while pickup and return are added only when non-null. For
     * example, id 7 with both times null yields only rental_ad_id=7.
     */
    suspend fun BackendClient.getRentalAdAvailability(
        rentalAdId: Long,
        pickupDateTime: BackendDateTime?,
        returnDateTime: BackendDateTime?,
    ): Effect<BackendClientError<Unit>, RentalAvailability> =
        get(
            url("rental_ads/availability") {
                parameters.append("rental_ad_id", rentalAdId.toString())
                pickupDateTime?.let {
                    parameters.append("pickup", it.toBackendString())
                }
                returnDateTime?.let {
                    parameters.append("return", it.toBackendString())
                }
            },
        )

    /**
     * Unlike the ad variant, every parameter is optional. With all three null the query string is
     * empty and the backend receives no criteria.
     */
    suspend fun BackendClient.getRentalAvailability(
        rentalId: Long?,
        pickupDateTime: BackendDateTime?,
        returnDateTime: BackendDateTime?,
    ): Effect<BackendClientError<Unit>, RentalAvailability> =
        get(
            url("rental/availability") {
                rentalId?.let {
                    parameters.append("rental_id", it.toString())
                }
                pickupDateTime?.let {
                    parameters.append("pickup", it.toBackendString())
                }
                returnDateTime?.let {
                    parameters.append("return", it.toBackendString())
                }
            },
        )

    suspend fun BackendClient.getRentalConditionPhotos(
        rentalId: Long,
    ): Effect<BackendClientError<Unit>, RentalConditionPhotos> =
        get(
            url("rental/$rentalId/condition_photos"),
        )

    /**
     * source is a query parameter added only when non-null, separate from the options body; an
     * empty string is still appended.
     */
    suspend fun BackendClient.postRentalBookingOptions(
        rentalId: Long,
        source: String?,
        updateRentalBookingOptions: UpdateRentalBookingOptions,
    ): Effect<BackendClientError<Unit>, RentalBookingOptions> =
        post(
            url("rental/$rentalId/booking_flow/options") {
                source?.let {
                    parameters.append("source", it)
                }
            },
        ) {
            setBody(updateRentalBookingOptions)
        }

    /**
     * Mirrors cancelRental: a PATCH on the v2 rentals path whose body is the RejectRentalRequest.
     */
    suspend fun BackendClient.rejectRental(
        rentalId: Long,
        rejectRentalRequest: RejectRentalRequest,
    ): Effect<BackendClientError<Unit>, Unit> =
        patch(
            urlV2("rentals/$rentalId/reject"),
        ) {
            setBody(rejectRentalRequest)
        }

    // The booking flow steps below sit beside booking_flow/options: each reads or posts its own
    // step under "rental/{id}/booking_flow".

    suspend fun BackendClient.getRentalBookingPriceBreakdown(
        rentalId: Long,
    ): Effect<BackendClientError<Unit>, RentalBookingPriceBreakdown> =
        get(
            url("rental/$rentalId/booking_flow/price_breakdown"),
        )

    /**
     * GET with no side effects, suitable before calling cancelRental on the same path.
     */
    suspend fun BackendClient.getRentalCancellationIntent(
        rentalId: Long,
    ): Effect<BackendClientError<Unit>, RentalCancellationIntent> =
        get(
            urlV2("rentals/$rentalId/cancel"),
        )

    /**
     * The id is placed in the same rental/{id} position that the other v1 calls use for rentalId.
     */
    suspend fun BackendClient.getRentalCancellationPolicy(
        rentalBookingId: Long,
    ): Effect<BackendClientError<Unit>, RentalCancellationPolicy> =
        get(
            url("rental/$rentalBookingId/cancellation_policy"),
        )

    /**
     * Posts only the location step, nested under booking_flow/options. The response type differs
     * from the full RentalBookingOptions.
     */
    suspend fun BackendClient.postRentalBookingOptionsLocation(
        rentalId: Long,
        updateRentalBookingOptionsLocation: UpdateRentalBookingOptionsLocation,
    ): Effect<BackendClientError<Unit>, RentalBookingOptionsLocation> =
        post(
            url("rental/$rentalId/booking_flow/options/location"),
        ) {
            setBody(updateRentalBookingOptionsLocation)
        }

    /**
     * Posts the payment step. The coupon endpoint below sits under this same path.
     */
    suspend fun BackendClient.postRentalBookingPayment(
        rentalId: Long,
        updateRentalBookingPayment: UpdateRentalBookingPayment,
    ): Effect<BackendClientError<Unit>, RentalBookingPayment> =
        post(
            url("rental/$rentalId/booking_flow/payment"),
        ) {
            setBody(updateRentalBookingPayment)
        }

    // The code is sent as typed; the backend answers whether it applies.
    suspend fun BackendClient.postRentalBookingPaymentApplyCoupon(
        rentalId: Long,
        couponCode: String,
    ): Effect<BackendClientError<Unit>, RentalBookingPaymentApplyCoupon> =
        post(
            url("rental/$rentalId/booking_flow/payment/apply_coupon"),
        ) {
            // The body is a one-entry map built here rather than a request model, so the field
            // name coupon_code is fixed in this line.
            setBody(mapOf("coupon_code" to couponCode))
        }
}
