/*
 * Returns a copy of the given screen contents with confirmDialog cleared to null, every other
 * field unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelDismissConfirmDialogClosure3 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(confirmDialog = null)
}
