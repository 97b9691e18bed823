/*
 * Predicate for the date-time pick that ignores the booking contents and always returns true.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnDateTimeSelectedClosure1x1 :
        suspend (RentalBookingOptionsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
