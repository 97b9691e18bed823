/*
 * Returns a copy of the screen contents with alertDialog set to null and all other fields left
 * unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnAlertDialogDismissedClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(alertDialog = null)
}
