/*
 * Produces new screen contents with the warning dialog contents replaced by the captured value,
 * leaving every other field of the given contents as it was through copy.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingViewModelInitiateRentalContractClosure1x2x2(
    private val rentalContractWarningDialogContents: RentalBookingScreenContents.RentalContractWarningDialogContents
): suspend (RentalBookingScreenContents) -> RentalBookingScreenContents {
    override suspend operator fun invoke(contents: RentalBookingScreenContents): RentalBookingScreenContents {
        return contents.copy(rentalContractWarningDialogContents = rentalContractWarningDialogContents)
    }
}
