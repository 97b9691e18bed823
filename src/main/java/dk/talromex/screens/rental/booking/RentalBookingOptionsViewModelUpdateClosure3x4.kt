/*
 * Error handler that replaces the view model's state with a failed state carrying the given
 * message.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal class RentalBookingOptionsViewModelUpdateClosure3x4(
    private val model: RentalBookingOptionsViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        model.updateState(
            ScreenState.Failed(
                ScreenState.Failed.ErrorContents(
                    null,
                    message,
                )
            )
        )
    }
}
