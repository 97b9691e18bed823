/*
 * Returns a copy of the screen contents whose update options carry this instance's submit flag,
 * with every other field left as it was.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelUpdateClosure3x2(
    private val submit: Boolean
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                submit = submit
            )
        )
}
