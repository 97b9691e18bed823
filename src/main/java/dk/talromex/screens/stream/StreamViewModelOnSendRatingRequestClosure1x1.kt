/*
 * Handles a failed rating request by turning the backend error into a message for the view model's
 * failure path.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.utils.L10n

internal class StreamViewModelOnSendRatingRequestClosure1x1(
    private val viewModel: StreamViewModel,
) : suspend (BackendClientError<DirectError>) -> Unit {

    override suspend operator fun invoke(error: BackendClientError<DirectError>) {
        // Only API errors carry DirectError data; any other error kind yields null here.
        val directError = (error as? BackendClientError.ApiError<DirectError>)
            ?.data
        // With no data or no localized text, the generic unknown-error string is shown instead.
        val message = directError?.localizedError ?: L10n.Error.unknown
        viewModel.onActionFailed(message)
    }
}
