/*
 * Handles a successful stream load by publishing the built contents to the view model as an
 * Updated state.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState

internal class StreamViewModelLoadClosure1x3(
    private val viewModel: StreamViewModel
) : suspend (StreamScreenContents) -> Unit {

    override suspend fun invoke(contents: StreamScreenContents) {
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    }
}
