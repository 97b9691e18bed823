package dk.talromex.screens.stream

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

/**
 * Builds the screen contents for a load from the fetched stream, keeping any contents shown when
 * the request returns.
 */
internal class StreamViewModelLoadClosure1x1(
    private val viewModel: StreamViewModel
) : suspend (Raise<BackendClientError<Unit>>) -> StreamScreenContents {

    override suspend fun invoke(resultCollector: Raise<BackendClientError<Unit>>): StreamScreenContents {
        val stream = with(StreamEndpoints) { viewModel.backendClient.getStream(viewModel.args.streamId) }.invoke(resultCollector)

        // Matching on the state read after the request keeps contents changed during it, such as
        // text typed meanwhile.
        return when (val state = viewModel.withStateSnapshot { it }) {
            is ScreenState.ScreenStateWithContents -> state.contents.copy(
                messageStream = stream
            )
            // No contents yet: start with an empty text field, scrolled to the bottom
            else -> StreamScreenContents(null, stream.enablePictureUpload, "", java.util.Locale.getDefault().language, stream, false, true, emptyMap(), false)
        }
    }
}
