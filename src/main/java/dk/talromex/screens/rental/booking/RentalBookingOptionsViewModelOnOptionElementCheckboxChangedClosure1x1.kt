/*
 * Acts as a suspend predicate over screen contents that returns true for every input.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnOptionElementCheckboxChangedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean {
        return true
    }
}
