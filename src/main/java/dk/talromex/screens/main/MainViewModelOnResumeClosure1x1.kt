/*
 * Checks the view model's current state snapshot to see whether the user tabs mode matches an
 * expected value.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenState

internal class MainViewModelOnResumeClosure1x1(
    private val model: MainViewModel,
) : suspend (UserTabsMode?) -> Boolean {

    override suspend fun invoke(expectedUserTabsMode: UserTabsMode?): Boolean =
        model.withStateSnapshot { state: ScreenState<MainScreenContents> ->
            val contents = state.contentsOrNull()
            // Only updated contents are checked against the expected user tabs mode.
            val updatedContents = if (state is ScreenState.ScreenStateWithContents.Updated) contents else null
            // Any state other than Updated passes whatever the mode is; for Updated contents, a
            // null expected mode passes only if the mode is also null.
            updatedContents == null || updatedContents.userTabs.mode == expectedUserTabsMode
        }
}
