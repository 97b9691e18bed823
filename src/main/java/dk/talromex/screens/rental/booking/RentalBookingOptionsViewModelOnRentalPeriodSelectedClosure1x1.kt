/*
 * Suspend predicate over screen contents that always returns true, whatever they hold.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnRentalPeriodSelectedClosure1x1 : suspend (RentalBookingOptionsScreenContents) ->
    Boolean {
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
