/*
 * Builds the actions area of the top bar, which shows a clear text action only while some option
 * is selected. The factory wraps the contents, screen and activity in a body class and returns a
 * composable lambda that delegates to it. A tap on the action runs ClearAction, which forwards to
 * the view model's onClearClicked.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope

internal class TopAppBarActionsContentBody(
    private val contents: RentalsAllEditFilterMultiSelectScreenContents,
    private val screen: UserRentalsAll.Filter.Screen,
    private val activity: RentalsAllEditFilterMultiSelectActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) {
        // The selection check is cached with remember, keyed on this options list. It is
        // recomputed only when a different options value arrives, not on every recomposition.
        val options = contents.settingsMultiSelect.options
        // The clear action is only offered while at least one option is selected
        val hasSelectedOption = remember(options) { options.any { it.selected } }
        if (hasSelectedOption) {
            with(scope) {
                TextAction(
                    text = screen.clearTitle,
                    onClick = ClearAction(activity)
                )
            }
        }
    }
}

internal fun TopAppBarActionsContent(contents: RentalsAllEditFilterMultiSelectScreenContents, screen: UserRentalsAll.Filter.Screen, activity: RentalsAllEditFilterMultiSelectActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = TopAppBarActionsContentBody(contents, screen, activity)
    return { p1 -> body(p1) }
}
