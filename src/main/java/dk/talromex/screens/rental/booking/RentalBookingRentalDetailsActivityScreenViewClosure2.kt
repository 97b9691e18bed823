/*
 * Renders the details screen's top app bar with a close action as its navigation icon. The factory
 * captures the list scroll state, the system UI controller and the activity, and the returned
 * lambda passes the screen state to the body's invoke.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalBookingRentalDetailsActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalBookingRentalDetailsActivity
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalBookingRentalDetailsScreenContents>) {
        // The bar receives the same lazy list state and system UI controller that were given to
        // the factory. The close icon comes from CloseNavigationActionContent, built from the
        // activity.
        TopAppBar(lazyListState = lazyListState, systemUiController = systemUiController, navigationIcon = CloseNavigationActionContent(activity))
    }
}

internal fun RentalBookingRentalDetailsActivityScreenViewClosure2(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalBookingRentalDetailsActivity): @Composable (ScreenState<RentalBookingRentalDetailsScreenContents>) -> Unit {
    val body = RentalBookingRentalDetailsActivityScreenViewClosure2Body(lazyListState, systemUiController, activity)
    return { p1 -> body(p1) }
}
