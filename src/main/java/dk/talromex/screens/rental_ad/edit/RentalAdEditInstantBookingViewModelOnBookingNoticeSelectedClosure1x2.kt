/*
 * Returns a state transformer that writes the selected booking-notice key into the instant-booking
 * update.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnBookingNoticeSelectedClosure1x2(
    private val key: Long,
) : suspend (RentalAdEditInstantBookingScreenContents) -> RentalAdEditInstantBookingScreenContents {
    /**
     * The nested copy keeps the update's other fields, and the outer copy keeps the rest of the
     * contents.
     */
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): RentalAdEditInstantBookingScreenContents =
        contents.copy(
            updateRentalAdEditInstantBooking = contents.updateRentalAdEditInstantBooking.copy(
            instantBookingNotice = key,
        ))
}
