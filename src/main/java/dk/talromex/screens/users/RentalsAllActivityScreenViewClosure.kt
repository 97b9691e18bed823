/*
 * Builds the top app bar for the all-rentals screen from the current screen state. The title comes
 * from the loaded contents and falls back to the view model's argument title. The navigation slot
 * shows a back action, and a clear action appears only while some filter is selected. The factory
 * function wraps one body instance in a lambda of the shape the screen expects.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Top-bar content for the rentals screen, invoked with the column scope and the screen state.
 */
internal class RentalsAllActivityScreenViewClosureBody(
    private val systemUiController: SystemUiController,
    private val activity: RentalsAllActivity,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        screenState: ScreenState<RentalsAllScreenContents>,
    ) {
        // When this is null, the title uses the argument title and the filters are null, so the
        // clear action stays hidden.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            title = {
                val title = contents?.userRentalsAll?.title ?: activity.viewModel.args.title
                TopAppBarTitle(text = title)
            },
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // The activity is brought into receiver scope because ScreenNavigationAction
                    // is called on it.
                    ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                }
            },
            actions = {
                val filters = contents?.userRentalsAll?.filters
                // Recomputed only when the filter list changes. True only when at least one
                // filter is selected; a null or empty list gives false.
                val isClearFiltersEnabled = remember(filters) { filters?.any { it.selected } == true }
                if (isClearFiltersEnabled) {
                    // Clearing is left to the view model; this composable only reflects the
                    // filters it receives.
                    TextAction(
                        text = L10n.Filter.clear,
                        onClick = { activity.viewModel.onClearAllFiltersClicked() },
                    )
                }
            },
        )
    }
}

/**
 * Creates the body once and returns a lambda that forwards both arguments to it, so every call
 * reuses the same controller and activity.
 */
internal fun RentalsAllActivityScreenViewClosure(systemUiController: SystemUiController, activity: RentalsAllActivity): @Composable (ColumnScope, ScreenState<RentalsAllScreenContents>) -> Unit {
    val body = RentalsAllActivityScreenViewClosureBody(systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
