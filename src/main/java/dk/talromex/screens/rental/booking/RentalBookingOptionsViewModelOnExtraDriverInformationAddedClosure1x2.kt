/*
 * Copies the extra-driver fields from a captured screen result into the contents' update options,
 * leaving every other field of the contents and options as it was.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnExtraDriverInformationAddedClosure1x2(
    private val extraDriverScreenResult: RentalBookingOptionsExtraDriverScreenResult?,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * A null result sets all four extra-driver fields to null, which clears any values entered
     * earlier.
     */
    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents,
    ): RentalBookingOptionsScreenContents = contents.copy(updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(extraDriverAge = extraDriverScreenResult?.extraDriverAge, extraDriverLicenseIssueDate = extraDriverScreenResult?.extraDriverLicenseIssueDate, extraDriverLicenseNumber = extraDriverScreenResult?.extraDriverLicenseNumber, extraDriverName = extraDriverScreenResult?.extraDriverName))
}
