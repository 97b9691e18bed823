/*
 * Handles a failed cancellation-policy fetch by emitting the view model's unknown-error message,
 * whatever the error carries.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError

internal class RentalBenefitCancellationFailure(
    private val viewModel: RentalAdDetailsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
    }
}
