/*
 * Predicate over screen contents that is true when their warning dialog contents differ, by
 * equals, from the value captured at construction.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingViewModelInitiateRentalContractClosure1x2x1(
    private val rentalContractWarningDialogContents: RentalBookingScreenContents.RentalContractWarningDialogContents
): suspend (RentalBookingScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalBookingScreenContents): Boolean {
        return rentalContractWarningDialogContents != contents.rentalContractWarningDialogContents
    }
}
