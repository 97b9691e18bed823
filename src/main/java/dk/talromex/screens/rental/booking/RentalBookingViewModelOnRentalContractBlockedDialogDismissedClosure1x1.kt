/*
 * Returns true while blocked-dialog contents are set, meaning a blocked dialog is still present to
 * clear.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingViewModelOnRentalContractBlockedDialogDismissedClosure1x1 :
    suspend (RentalBookingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingScreenContents): Boolean =
        contents.rentalContractBlockedDialogContents != null
}
