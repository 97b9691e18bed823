/*
 * Builds the top app bar for the parking and delivery editing screen from the current screen
 * state. The factory function at the bottom creates one body object holding the scroll state,
 * system UI controller and activity. It returns a composable lambda that forwards each screen
 * state to that body. The bar shows a title only once contents are present, while the close action
 * is offered in every state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Top bar of the parking and delivery screen: the title of the loaded contents and a close action.
 */
internal class RentalAdEditParkingDeliveryActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditParkingDeliveryActivity,
) {
    @Composable
    operator fun invoke(
        screenState: ScreenState<RentalAdEditParkingDeliveryScreenContents>,
    ) {
        // When the state carries no contents this is null, so the title slot below stays empty
        // instead of failing before data arrives.
        val contents = screenState.contentsOrNull()
        val rentalAdEditParkingDelivery = contents?.rentalAdEditParkingDelivery

        TopAppBar(
            title = {
                if (rentalAdEditParkingDelivery != null) {
                    TopAppBarTitle(text = rentalAdEditParkingDelivery.title)
                }
            },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                // ScreenNavigationAction is a member extension of the activity
                with(activity) {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.close,
                        L10n.Shared.close,
                    )
                }
            },
        )
    }
}

internal fun RentalAdEditParkingDeliveryActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditParkingDeliveryActivity): @Composable (ScreenState<RentalAdEditParkingDeliveryScreenContents>) -> Unit {
    val body = RentalAdEditParkingDeliveryActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // The lambda captures a single body instance, so every call reuses the same scroll state,
    // controller and activity.
    return { p1 -> body(p1) }
}
