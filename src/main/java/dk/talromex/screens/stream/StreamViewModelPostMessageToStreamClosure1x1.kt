/*
 * Routes a failed message post: fraud-detected API errors open the fraud bottom sheet, and all
 * others emit an unknown error.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.stream.PostMessageFailure

internal class StreamViewModelPostMessageToStreamClosure1x1(
    private val viewModel: StreamViewModel
) : suspend (BackendClientError<PostMessageFailure>) -> Unit {

    override suspend fun invoke(e: BackendClientError<PostMessageFailure>) {
        // Non-ApiError values or missing data make this null, so they fall through to the unknown
        // error.
        if ((e as? BackendClientError.ApiError<PostMessageFailure>)?.data?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
            viewModel.showFraudBottomSheet()
        } else {
            viewModel.emitMessageErrorUnknown()
        }
    }
}
