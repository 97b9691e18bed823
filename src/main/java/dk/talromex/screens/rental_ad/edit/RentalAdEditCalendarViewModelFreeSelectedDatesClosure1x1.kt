/*
 * Handles a backend error by discarding its details and asking the view model to emit the
 * unknown-error message.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdEditCalendarViewModelFreeSelectedDatesClosure1x1(
    private val viewModel: RentalAdEditCalendarViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
    }
}
