package dk.talromex.screens.rental.booking

/**
 * Stores the entered license number and marks user input as in progress.
 */
internal class RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1x2(
    private val value: String
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> RentalBookingOptionsExtraDriverScreenContents {

    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents): RentalBookingOptionsExtraDriverScreenContents {
        // The number is stored as typed; no validation happens here, and the in-progress flag
        // stays set until something else clears it.
        return contents.copy(
            extraDriverLicenseNumber = value,
            userInputInProgress = true
        )
    }
}
