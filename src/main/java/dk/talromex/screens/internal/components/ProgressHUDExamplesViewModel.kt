package dk.talromex.screens.internal.components

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

/**
 * View model for the progress HUD examples screen; the screen has no state of its own, so its
 * initial state is always Updated wrapping the contents object.
 */
class ProgressHUDExamplesViewModel @Inject constructor() : ScreenViewModel<ProgressHUDExamplesScreenArgs, ProgressHUDExamplesScreenContents>() {
    override val stateTypeReference = object : TypeReference<ScreenState<ProgressHUDExamplesScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<ProgressHUDExamplesScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(ProgressHUDExamplesScreenContents)
    }
}
