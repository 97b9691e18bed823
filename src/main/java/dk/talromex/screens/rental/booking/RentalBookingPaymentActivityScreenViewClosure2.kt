/*
 * Builds the top app bar for the rental booking payment screen. The factory puts the list's scroll
 * state, the system UI controller and the activity into a body. It returns a composable lambda
 * that takes the screen state and calls that body. The body hands the scroll state and controller
 * straight to TopAppBar and supplies one navigation action.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalBookingPaymentActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalBookingPaymentActivity
) {
    @Composable
    operator fun invoke(it: ScreenState<RentalBookingPaymentScreenContents>) {
        // The background is the default bar color, and the only navigation action
        // is a back button with a localized content description.
        TopAppBar(
            lazyListState = lazyListState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // The with(activity) block makes the activity the receiver, which is how
                    // ScreenNavigationAction is resolved as a member of the activity.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
        )
    }
}

internal fun RentalBookingPaymentActivityScreenViewClosure2(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalBookingPaymentActivity): @Composable (ScreenState<RentalBookingPaymentScreenContents>) -> Unit {
    val body = RentalBookingPaymentActivityScreenViewClosure2Body(lazyListState, systemUiController, activity)
    return { p1 -> body(p1) }
}
