/*
 * Success handler that publishes the contents as an updated state and then, for a submit, may
 * continue the flow.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal class RentalBookingOptionsViewModelUpdateClosure3x5(
    private val model: RentalBookingOptionsViewModel,
    private val submit: Boolean
) : suspend (RentalBookingOptionsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        model.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                contents
            )
        )
        // The flow only continues when the returned options report no error.
        if (submit && !contents.rentalBookingOptions.hasError) {
            model.continueFlow()
        }
    }
}
