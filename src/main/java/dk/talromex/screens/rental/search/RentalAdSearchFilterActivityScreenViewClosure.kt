/*
 * Builds the filter screen's top app bar from the screen slot and wires the shared scroll state
 * and system UI controller into it. The bar gets a close icon as its navigation action and a Reset
 * text action that asks the view model to reset the rental ad search filter.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, state: ScreenState<RentalAdSearchFilterScreenContents>) {
        TopAppBar(
            `ComposableSingletons$RentalAdSearchFilterActivityKt`.`lambda$2131575477`,
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = {
                with(activity) {
                    // This is called inside with(activity) so that ScreenNavigationAction resolves
                    // against the activity as its receiver.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close,
                    )
                }
            },
            actions = {
                TextAction(
                    L10n.Filter.Reset.title,
                    { activity.viewModel.onResetRentalAdSearchFilter() },
                )
            },
        )
    }
}

/**
 * Returns a two-parameter slot that hands both the column scope and the screen state to the body.
 */
internal fun RentalAdSearchFilterActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdSearchFilterActivity): @Composable (ColumnScope, ScreenState<RentalAdSearchFilterScreenContents>) -> Unit {
    val body = RentalAdSearchFilterActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
