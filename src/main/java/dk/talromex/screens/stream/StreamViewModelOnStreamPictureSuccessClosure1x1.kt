/*
 * Handles a failed picture upload: clears the in-progress flag, reports an unknown error and
 * forces a reload.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError

internal class StreamViewModelOnStreamPictureSuccessClosure1x1(
    private val viewModel: StreamViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // Changes the contents only while an upload is flagged as in progress.
        viewModel.updateExistingContentsIfNeeded(
            { it.pictureUploadInProgress },
            { it.copy(pictureUploadInProgress = false) }
        )
        viewModel.emitMessageErrorUnknown()
        viewModel.load(true)
    }
}
