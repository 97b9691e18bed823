/*
 * Returns true for every contents value, without reading it, when a period change is handled.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnPeriodChangedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean {
        return true
    }
}
