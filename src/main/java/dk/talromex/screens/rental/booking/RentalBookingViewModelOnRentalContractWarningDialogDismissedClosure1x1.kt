/*
 * Returns true while warning-dialog contents are set, meaning a warning dialog is still present to
 * clear.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingViewModelOnRentalContractWarningDialogDismissedClosure1x1 :
    suspend (RentalBookingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingScreenContents): Boolean =
        contents.rentalContractWarningDialogContents != null
}
