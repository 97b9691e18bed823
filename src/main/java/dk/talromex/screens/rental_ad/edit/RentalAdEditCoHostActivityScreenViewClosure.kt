/*
 * Builds the co-host editing screen's top app bar from the current screen state. The factory at
 * the end wraps the list state, system UI controller and activity in a body object and returns a
 * composable that forwards each state to it. On every call the body reads the co-host contents, if
 * any, and passes them as the first argument to RentalAdEditCoHostActivityScreenViewClosure1x1. It
 * adds a back navigation action and shows an activity-log text action only when the contents
 * include an activity log.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdEditCoHostActivityScreenViewClosureBody(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCoHostActivity
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditCoHostScreenContents>) {
        // This is null when either the contents or their rentalAdEditCoHost is null, and both uses
        // below have to cope with that.
        val localRentalAdEditCoHost =
            screenState.contentsOrNull()?.rentalAdEditCoHost
        TopAppBar(
            RentalAdEditCoHostActivityScreenViewClosure1x1(localRentalAdEditCoHost),
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationIcon = {
                with(activity) {
                    // The with block makes the activity the receiver, so ScreenNavigationAction is
                    // resolved as the activity's member or extension.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
            actions = {
                localRentalAdEditCoHost?.activityLog.let {
                    // let is reached even when the value is null because the chain has no safe
                    // call before it, so this check is what hides the action when there is no
                    // co-host or no activity log.
                    if (it != null) {
                        // The label comes from the log's title, and a tap goes straight to the
                        // view model.
                        TextAction(
                            it.title,
                            { activity.viewModel.onActivityLogClicked() },
                        )
                    }
                }
            },
        )
    }
}

/**
 * One body is created per factory call and is reused for every state passed to the returned
 * lambda.
 */
internal fun RentalAdEditCoHostActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalAdEditCoHostActivity): @Composable (ScreenState<RentalAdEditCoHostScreenContents>) -> Unit {
    val body = RentalAdEditCoHostActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1 -> body(p1) }
}
