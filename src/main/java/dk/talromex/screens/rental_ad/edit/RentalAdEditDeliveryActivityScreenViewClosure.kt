/*
 * Draws the screen's top app bar as a composable that receives the screen state. The factory
 * captures the scroll state, the system UI controller and the activity in a body object. Each call
 * hands the scroll state and controller to TopAppBar, together with a navigation-actions slot that
 * shows the back icon with the localized back label.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController

// Top app bar of the screen with a back navigation action.
internal class RentalAdEditDeliveryActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditDeliveryActivity,
) {
    @Composable
    operator fun invoke(state: ScreenState<RentalAdEditDeliveryScreenContents>) {
        TopAppBar(
            ComposableSingletonsRentalAdEditDeliveryActivity.`lambda-1`,
            scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // Inside with(activity) the activity is the implicit receiver, so
                    // ScreenNavigationAction is resolved against it.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back
                    )
                }
            }
        )
    }
}

internal fun RentalAdEditDeliveryActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditDeliveryActivity): @Composable (ScreenState<RentalAdEditDeliveryScreenContents>) -> Unit {
    val body = RentalAdEditDeliveryActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // One body per factory call, so the three captured values stay fixed for the lambda's
    // lifetime.
    return { p1 -> body(p1) }
}
