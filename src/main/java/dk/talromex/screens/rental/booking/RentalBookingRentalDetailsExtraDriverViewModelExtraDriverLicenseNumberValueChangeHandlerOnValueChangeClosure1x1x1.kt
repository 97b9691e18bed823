package dk.talromex.screens.rental.booking

/**
 * Tells whether the contents still need the typed license number as in-progress input.
 */
internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean {
    /**
     * Returns true when the text differs or the flag is not yet true. A null flag also counts as
     * needing the update.
     */
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean =
        value != contents.extraDriverLicenseNumber || (contents.userInputInProgress != true)
}
