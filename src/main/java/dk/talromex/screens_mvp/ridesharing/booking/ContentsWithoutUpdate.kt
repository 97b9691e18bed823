/*
 * Clears the updating-pricing flag on screen contents and copies every other field unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object ContentsWithoutUpdate : (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): RideBookingDetailsScreenContents =
        oldContents.copy(
            updatingRidePricing = false
        )
}
