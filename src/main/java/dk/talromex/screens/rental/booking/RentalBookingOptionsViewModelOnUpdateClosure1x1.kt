/*
 * Suspend predicate that returns true for any screen contents, so it never filters anything out.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnUpdateClosure1x1: suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
