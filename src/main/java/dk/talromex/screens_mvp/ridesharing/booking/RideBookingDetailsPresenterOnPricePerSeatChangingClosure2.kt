/*
 * Returns a copy of the screen contents whose per-seat price amount is replaced by the captured
 * integer, converted through Money.Amount.fromIntValue, while the rest of the price and route data
 * is copied as it was.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.Money

internal class RideBookingDetailsPresenterOnPricePerSeatChangingClosure2(
    private val pricePerSeatAmountIntValue: Int
) : (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): RideBookingDetailsScreenContents =
        oldContents.copy(
            rideBookingRouteData = oldContents.rideBookingRouteData.copy(
                pricePerSeat = oldContents.rideBookingRouteData.pricePerSeat.copy(
                    amount = Money.Amount.fromIntValue(pricePerSeatAmountIntValue)
                )
            )
        )
}
