/*
 * Reports whether the given contents flag the booking-cancelled confirmation dialog as shown; it
 * holds no view model reference.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnBookingCancelledConfirmationDialogDismissedClosure1x1 :
    suspend (BookingDetailScreenContents) -> Boolean {
    override suspend fun invoke(contents: BookingDetailScreenContents): Boolean =
        contents.showBookingCancelledConfirmationDialog
}
