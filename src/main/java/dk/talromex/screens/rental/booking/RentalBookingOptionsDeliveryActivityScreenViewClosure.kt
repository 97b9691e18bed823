package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalBookingOptionsDeliveryActivityScreenViewClosureBody(
    private val systemUiController: SystemUiController,
    private val activity: RentalBookingOptionsDeliveryActivity,
) {
    @Composable
    operator fun invoke(state: ScreenState<RentalBookingOptionsDeliveryScreenContents>) {
        // The bar ignores the screen state, so it looks the same in every state.
        TopAppBar(
            title = {},
            systemUiController = systemUiController,
            navigationIcon = {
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

/**
 * Wires the top app bar for the delivery screen using the activity's close navigation action.
 */
internal fun RentalBookingOptionsDeliveryActivityScreenViewClosure(systemUiController: SystemUiController, activity: RentalBookingOptionsDeliveryActivity): @Composable (ScreenState<RentalBookingOptionsDeliveryScreenContents>) -> Unit {
    val body = RentalBookingOptionsDeliveryActivityScreenViewClosureBody(systemUiController, activity)
    return { p1 -> body(p1) }
}
