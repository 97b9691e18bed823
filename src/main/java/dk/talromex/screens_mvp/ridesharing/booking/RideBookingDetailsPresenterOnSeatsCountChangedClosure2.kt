/*
 * Produces screen contents carrying the captured seat count, with every other field copied from
 * the old contents.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal class RideBookingDetailsPresenterOnSeatsCountChangedClosure2(
    private val seatsCount: Int
) : (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): RideBookingDetailsScreenContents =
        oldContents.copy(seatsCount = seatsCount)
}
