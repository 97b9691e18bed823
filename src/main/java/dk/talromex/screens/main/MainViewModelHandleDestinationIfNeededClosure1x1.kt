package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the pending destination: optionally switches the user tabs mode, starts a navigation stack
 * for it, then clears it from the snapshot's contents.
 */
internal class MainViewModelHandleDestinationIfNeededClosure1x1(
    private val model: MainViewModel,
    private val contents: MainScreenContents,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<MainScreenContents>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If available, update userTabsMode based on destination.
        model.destinationNavigationManager.getDestinationUserTabsMode(contents.destination)?.let {
            // Done before navigating so the started stack sees the tabs mode the destination asks
            // for; skipped when the manager returns null.
            model.userSettingsDataStore.updateUserTabsMode(newValue = it)
        }
        // Navigate and start stack:
        model.navigate(
            destination = ScreenNavigation.StartStack(
                rootScreens = ScreenArgs.dropUntilRootScreen(
                    screens = model.destinationNavigationManager.buildDestinationScreenNavigationStack(
                        destination = contents.destination,
                    ),
                    isSameScreen = model.args::isSameScreenThan,
                    preferHighestUntilRootScreen = true,
                ),
            ),
        )
        // Clear destination as it is handled:
        model.updateState(
            stateSnapshot.withNewContents(
                contents.copy(destination = null),
            ),
        )
    }
}
