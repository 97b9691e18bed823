package dk.talromex.screens.rental.booking

/**
 * Reloads the rental details after an option checkbox was changed.
 */
internal class RentalBookingRentalDetailsViewModelOnOptionElementCheckboxChangedClosure1x3(
	private val viewModel: RentalBookingRentalDetailsViewModel,
) : suspend (RentalBookingRentalDetailsScreenContents) -> Unit {

	/**
	 * Passes false so options the user has not set are not filled with defaults after this change.
	 */
	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) {
		viewModel.update(submit = false)
	}
}
