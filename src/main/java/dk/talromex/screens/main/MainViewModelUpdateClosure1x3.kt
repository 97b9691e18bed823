/*
 * Success callback for a main-screen update: stores the received contents as an Updated state,
 * then calls handleDestinationIfNeeded.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenState

internal class MainViewModelUpdateClosure1x3(
    private val model: MainViewModel,
) : suspend (MainScreenContents) -> Unit {

    override suspend fun invoke(contents: MainScreenContents) {
        model.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        model.handleDestinationIfNeeded()
    }
}
