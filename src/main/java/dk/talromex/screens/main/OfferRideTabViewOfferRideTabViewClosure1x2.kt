/*
 * Builds the composable navigation-actions slot of the top app bar. The slot shows a view-route
 * text action only when the screen state has contents and their route is non-null and passes
 * EditableRideRouteLogic.isValidRoute. Clicking the action calls onViewRouteClicked on the view
 * model. In every other case the slot draws nothing.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.utils.L10n

internal class OfferRideTabViewOfferRideTabViewClosure1x2Body(
    private val screenState: ScreenState<OfferRideTabScreenContents>,
    private val viewModel: OfferRideTabViewModel
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        // When contentsOrNull returns null, nothing is emitted into the slot.
        val contents = screenState.contentsOrNull()
        if (contents != null) {
            // The null check comes first, so isValidRoute only ever receives a non-null route.
            val route = contents.route
            // The route can only be viewed once it is valid
            if (route != null && EditableRideRouteLogic.isValidRoute(route)) {
                topAppBar.TextAction(L10n.Ride.Create.viewRoute, { viewModel.onViewRouteClicked() })
            }
        }
    }
}

internal fun OfferRideTabViewOfferRideTabViewClosure1x2(screenState: ScreenState<OfferRideTabScreenContents>, viewModel: OfferRideTabViewModel): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = OfferRideTabViewOfferRideTabViewClosure1x2Body(screenState, viewModel)
    return { p1 -> body(p1) }
}
