/*
 * Builds the top-bar slot for the ride agent create screen. The bar has a close navigation action,
 * and it adds a delete action only when the view model's args are in edit mode. The body class
 * holds the scroll state, the system UI controller and the activity. The factory function wraps
 * that class in a composable lambda.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

@Suppress("ktlint:standard:class-naming")
internal class RideAgentCreateActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RideAgentCreateActivity,
) {
    @Composable
    operator fun invoke(it: ScreenState<RideAgentCreateScreenContents>) {
        // The bar gets the same ScrollState that the screen body scrolls with.
        TopAppBar(
            {},
            scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // The call runs with the activity as receiver, so it resolves to the
                    // activity's own ScreenNavigationAction with the close icon and label.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close,
                    )
                }
            },
            actions = {
                if (activity.viewModel.args.isEditMode) {
                    // Outside edit mode the actions slot emits nothing. Tapping delete forwards to
                    // onDeleteRideAgentClicked on the activity's current view model.
                    ImageAction(
                        asset = Assets.Navigation.TopBar.delete,
                        contentDescription = L10n.Shared.delete,
                        onClick = { activity.viewModel.onDeleteRideAgentClicked() },
                    )
                }
            },
        )
    }
}

internal fun RideAgentCreateActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RideAgentCreateActivity): @Composable (ScreenState<RideAgentCreateScreenContents>) -> Unit {
    val body = RideAgentCreateActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // A class with an invoke operator is not a composable function type, so the body is wrapped in
    // a lambda that the return type marks @Composable.
    return { p1 -> body(p1) }
}
