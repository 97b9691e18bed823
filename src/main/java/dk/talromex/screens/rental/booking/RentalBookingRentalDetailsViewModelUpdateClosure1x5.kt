/*
 * A suspend callback bound to one view model and a submit flag fixed at construction; it always
 * publishes the contents as an Updated state before deciding whether to advance.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

/**
 * Shows the updated contents and, when submitting without errors, continues the flow.
 */
internal class RentalBookingRentalDetailsViewModelUpdateClosure1x5(
    private val model: RentalBookingRentalDetailsViewModel,
    private val submit: Boolean
) : suspend (RentalBookingRentalDetailsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) {
        val state = ScreenState.ScreenStateWithContents.Updated(
            contents
        )
        model.updateState(state)
        if (!submit) {
            return
        }
        // An error blocks only the advance; the Updated state showing that error has already been
        // published above.
        if (contents.rentalBookingOptions.hasError.not()) {
            model.continueFlow()
        }
    }
}
