/*
 * Flips the enabled flag of the instant-booking update and leaves the booking notice and all other
 * fields unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnToggleInstantBookingClickedClosure1x2 :
    suspend (RentalAdEditInstantBookingScreenContents) -> RentalAdEditInstantBookingScreenContents {
    /**
     * Each call negates the current value, so two calls restore it: false becomes true, then false
     * again.
     */
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): RentalAdEditInstantBookingScreenContents =
        contents.copy(
            updateRentalAdEditInstantBooking = contents.updateRentalAdEditInstantBooking.copy(
            enabled = !contents.updateRentalAdEditInstantBooking.enabled,
        ))
}
