/*
 * Returns a copy of the contents whose booking options carry the given submit flag, with every
 * other field left unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelUpdateClosure1x2(
    private val submit: Boolean
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        return contents.copy(updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(submit = submit))
    }
}
