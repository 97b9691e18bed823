package dk.talromex.screens.rental.booking

/**
 * Reloads the rental details after the extra driver information was applied.
 */
internal class RentalBookingRentalDetailsViewModelOnExtraDriverInformationAddedClosure1x3(
	private val viewModel: RentalBookingRentalDetailsViewModel,
) : suspend (RentalBookingRentalDetailsScreenContents) -> Unit {

	/**
	 * Passes false so options the user has not set are not filled with defaults while reloading
	 * after an edit.
	 */
	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) {
		viewModel.update(submit = false)
	}
}
