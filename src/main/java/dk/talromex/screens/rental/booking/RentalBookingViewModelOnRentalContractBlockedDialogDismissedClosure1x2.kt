/*
 * Returns a copy of the screen contents with the blocked-dialog contents set to null, leaving all
 * other fields unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingViewModelOnRentalContractBlockedDialogDismissedClosure1x2 :
    suspend (RentalBookingScreenContents) -> RentalBookingScreenContents {

    override suspend fun invoke(contents: RentalBookingScreenContents): RentalBookingScreenContents =
        contents.copy(rentalContractBlockedDialogContents = null)
}
