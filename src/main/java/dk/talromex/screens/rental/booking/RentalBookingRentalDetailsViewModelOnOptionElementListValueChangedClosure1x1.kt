/*
 * Suspend predicate on the rental details contents that never reads its argument, so each call
 * yields true.
 */
package dk.talromex.screens.rental.booking

/**
 * Accepts any screen contents.
 */
internal class RentalBookingRentalDetailsViewModelOnOptionElementListValueChangedClosure1x1 :
    suspend (RentalBookingRentalDetailsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): Boolean {
        return true
    }
}
