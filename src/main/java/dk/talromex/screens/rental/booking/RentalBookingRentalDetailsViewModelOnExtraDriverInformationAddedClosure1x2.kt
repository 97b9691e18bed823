/*
 * Writes the extra driver's details from a screen result into the booking options of a copied
 * screen contents value.
 */
package dk.talromex.screens.rental.booking

/**
 * What: Applies the information about the extra driver.
 */
internal class RentalBookingRentalDetailsViewModelOnExtraDriverInformationAddedClosure1x2(
	private val extraDriverScreenResult: RentalBookingRentalDetailsExtraDriverScreenResult?,
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

	/**
	 * A null result sets all four extra driver fields to null, clearing earlier values rather than
	 * keeping them.
	 */
	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
		contents.copy(
			updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
				extraDriverAge = extraDriverScreenResult?.extraDriverAge,
				extraDriverLicenseIssueDate = extraDriverScreenResult?.extraDriverLicenseIssueDate,
				extraDriverLicenseNumber = extraDriverScreenResult?.extraDriverLicenseNumber,
				extraDriverName = extraDriverScreenResult?.extraDriverName,
			),
		)
}
