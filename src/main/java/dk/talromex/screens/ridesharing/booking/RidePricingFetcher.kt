/*
 * Returns a copy of the stored payment screen contents whose pricing comes from a ride pricing
 * request; every other field stays as it was.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import v4.d_2
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class RidePricingFetcher(
  private val model: RideBookingPaymentViewModel,
  private val contents: RideBookingPaymentScreenContents
) {

  suspend operator fun invoke(
    scope: d_2<BackendClientError<Unit>>
  ): RideBookingPaymentScreenContents =
    contents
      .copy(
        pricing = scope.c(
          with(RideBookingEndpoints) { model.backendClient.getRidePricing(RideBookingPricingConditions(
            model.args.rideId, contents.couponCode, contents.seatPrice, model.args.seats
          )) }
        )
      )
}
