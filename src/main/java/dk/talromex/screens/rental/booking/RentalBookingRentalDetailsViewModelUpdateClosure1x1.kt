/*
 * Tells whether the requested submit flag differs from the one already held in the contents'
 * booking options.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelUpdateClosure1x1(
    private val submit: Boolean
) : suspend (RentalBookingRentalDetailsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): Boolean {
        return submit != contents.updateRentalBookingOptions.submit
    }
}
