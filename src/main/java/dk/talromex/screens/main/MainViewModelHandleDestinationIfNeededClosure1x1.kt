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
        val destination = contents.destination ?: return
        // If available, update userTabsMode based on destination.
        model.destinationNavigationManager.getDestinationUserTabsMode(destination)?.let {
            // Done before navigating so the started stack sees the tabs mode the destination asks
            // for; skipped when the manager returns null.
            model.userSettingsDataStore.updateUserTabsMode(userTabsMode = it)
        }
        // Navigate and start stack:
        // The stack is cut at the highest screen that is this main screen.
        model.navigate(
            ScreenNavigation.StartStack(
                ScreenArgs.dropUntilRootScreen(
                    model.destinationNavigationManager.buildDestinationScreenNavigationStack(
                        destination = destination,
                    ),
                    model.args::isSameScreenThan,
                    model.args.rootScreenRelaunch,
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
