/*
 * Backend error handler that ignores the error details and has the view model emit its
 * unknown-error message.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdEditCalendarViewModelOnDeleteRecurringOccupancyClickedClosure1x1(
    private val viewModel: RentalAdEditCalendarViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
    }
}
