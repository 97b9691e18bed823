/*
 * View model for the stream examples screen. Its initial state is always Updated wrapping the
 * StreamExamplesScreenContents object, and the shown code does not use the screen args. The class
 * is open so the preview subclass can inject states.
 */
package dk.talromex.screens.internal.components

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

internal open class StreamExamplesViewModel @Inject constructor() : ScreenViewModel<StreamExamplesScreenArgs, StreamExamplesScreenContents>() {
    override val stateTypeReference = object : TypeReference<ScreenState<StreamExamplesScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<StreamExamplesScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(StreamExamplesScreenContents)
    }
}
