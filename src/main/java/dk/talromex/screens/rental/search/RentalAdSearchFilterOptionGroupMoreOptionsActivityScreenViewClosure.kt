/*
 * Builds the top app bar for the more-options screen of one filter option group. The factory wraps
 * the list state, system UI controller and activity in a body object, then returns a composable
 * lambda that forwards each screen state to that body. The bar shows a close navigation action,
 * the group's name as its title, and the actions built by ScreenViewTopBarActions.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity
) {

    @Composable
    operator fun invoke(it: ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>) {
        TopAppBar(
            navigationActions = { with(activity) { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) } },
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            title = { TopAppBarTitle(activity.viewModel.args.group.name) },
            actions = ScreenViewTopBarActions(activity)
        )
    }
}

internal fun RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity): @Composable (ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>) -> Unit {
    val body = RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    // Every call of the returned lambda reuses the one body, so the captured values are fixed when
    // the factory runs.
    return { p1 -> body(p1) }
}
