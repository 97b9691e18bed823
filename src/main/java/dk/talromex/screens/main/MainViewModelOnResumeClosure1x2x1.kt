/*
 * Applies the UPDATE_PENDING event to the given state and stores the resulting state through the
 * view model.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class MainViewModelOnResumeClosure1x2x1(
    private val model: MainViewModel,
) : suspend (ScreenState<MainScreenContents>) -> Unit {

    override suspend fun invoke(state: ScreenState<MainScreenContents>) {
        model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
    }
}
