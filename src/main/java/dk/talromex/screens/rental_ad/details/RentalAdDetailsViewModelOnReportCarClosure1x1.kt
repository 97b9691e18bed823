/*
 * Handles a backend client error by ignoring its details and having the view model emit its
 * generic unknown-error message.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdDetailsViewModelOnReportCarClosure1x1(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
    }

}
