package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

/**
 * Puts the rental details screen into the failed state with the given error message.
 */
internal class RentalBookingRentalDetailsViewModelUpdateClosure1x4(
    private val model: RentalBookingRentalDetailsViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(errorMessage: String) {
        // The first ErrorContents argument is left null, so the error carries only the message
        // text and no other detail.
        val state = ScreenState.Failed<RentalBookingRentalDetailsScreenContents>(
            ScreenState.Failed.ErrorContents(null, errorMessage)
        )
        model.updateState(state)
    }
}
