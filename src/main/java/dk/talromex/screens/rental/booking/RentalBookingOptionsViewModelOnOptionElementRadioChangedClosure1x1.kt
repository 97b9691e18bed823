/*
 * Returns true for every contents value, without reading it, when a radio change is handled.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnOptionElementRadioChangedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean {
        return true
    }
}
