/*
 * Returns a copy of the screen contents with the booking-cancelled confirmation dialog flag
 * cleared, and leaves every other field unchanged.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnBookingCancelledConfirmationDialogDismissedClosure1x2 :
    suspend (BookingDetailScreenContents) -> BookingDetailScreenContents {
    override suspend fun invoke(contents: BookingDetailScreenContents): BookingDetailScreenContents =
        contents.copy(showBookingCancelledConfirmationDialog = false)
}
