/*
 * Finishes a successful picture upload: clears the in-progress flag, then either reloads the
 * stream or posts the screen result's message, tagged with the stream-picture origin.
 */
package dk.talromex.screens.stream

import dk.talromex.screens_mvp.stream.StreamPictureScreenResult

internal class StreamViewModelOnStreamPictureSuccessClosure1x2(
    private val viewModel: StreamViewModel,
    private val streamPictureScreenResult: StreamPictureScreenResult
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.updateExistingContentsIfNeeded(
            { it.pictureUploadInProgress },
            { it.copy(pictureUploadInProgress = false) }
        )
        // Empty or whitespace-only messages are not posted; the stream is reloaded instead.
        if (streamPictureScreenResult.message.isBlank()) {
            viewModel.load(true)
        } else {
            viewModel.postMessageToStream(
                streamPictureScreenResult.message,
                StreamViewModel.MessageOrigin.STREAM_PICTURE
            )
        }
    }
}
