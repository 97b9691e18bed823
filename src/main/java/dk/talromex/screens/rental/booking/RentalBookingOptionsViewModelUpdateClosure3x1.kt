/*
 * Predicate that returns true when the submit flag stored in the contents differs from the flag
 * this instance holds.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelUpdateClosure3x1(
    private val submit: Boolean
) : suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        submit != contents.updateRentalBookingOptions.submit
}
