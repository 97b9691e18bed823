/*
 * Reports whether a captured seat count differs from the count already stored in the screen
 * contents.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal class RideBookingDetailsPresenterOnSeatsCountChangedClosure(
    private val seatsCount: Int
) : (RideBookingDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): Boolean =
        seatsCount != oldContents.seatsCount
}
