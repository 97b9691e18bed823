package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

/**
 * Moves the screen into the failed state with the given error message.
 */
internal class RentalAdEditCoHostViewModelUpdateClosure1x2(
    private val viewModel: RentalAdEditCoHostViewModel,
) : suspend (String) -> Unit {

    override suspend fun invoke(errorMessage: String) {
        // The error contents carry only the message; the first field is left null.
        viewModel.updateState(
            ScreenState.Failed(
                errorContents = ScreenState.Failed.ErrorContents(null, errorMessage),
            ),
        )
    }
}
