/*
 * Suspendable function object that returns true for any screen contents, never reading its
 * argument.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnDatePeriodSelectedClosure1x1() :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
