/*
 * Handles a failed report by showing the generic unknown-error message; the error's kind and
 * details are ignored.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError

internal class StreamViewModelOnSendReportClosure1x1(
    private val viewModel: StreamViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend operator fun invoke(error: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
    }
}
