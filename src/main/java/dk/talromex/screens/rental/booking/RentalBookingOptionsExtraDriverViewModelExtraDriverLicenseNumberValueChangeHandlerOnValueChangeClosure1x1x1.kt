package dk.talromex.screens.rental.booking

/**
 * Tells whether the contents need an update for the entered license number.
 */
internal class RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents): Boolean {
        // Returns false only when the number is unchanged and input is already in progress,
        // skipping redundant updates.
        return value != contents.extraDriverLicenseNumber || !contents.userInputInProgress
    }
}
