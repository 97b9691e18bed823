/*
 * Returns true for every contents value, without reading it, when a list value selection click is
 * handled.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnOptionElementListValueSelectionClickedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean {
        return true
    }
}
