/*
 * Builds the top app bar for the delivery range price edit screen as a composable lambda. The
 * factory wraps the scroll state, system UI controller and activity in a body object. The lambda
 * it returns passes each screen state to that body, which draws the bar with a single close
 * navigation action.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdEditDeliveryRangePriceActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditDeliveryRangePriceActivity
) {
    @Composable
    operator fun invoke(
        screenState: ScreenState<RentalAdEditDeliveryRangePriceScreenContents>
    ) {
        TopAppBar({}, scrollState = scrollState, systemUiController = systemUiController, navigationActions = {
            with(activity) {
                // Inside with(activity) the activity is the receiver, so the action is built
                // against it, with the shared close asset and label.
                ScreenNavigationAction(
                    asset = Assets.Navigation.TopBar.close,
                    label = L10n.Shared.close
                )
            }
        })
    }
}

internal fun RentalAdEditDeliveryRangePriceActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditDeliveryRangePriceActivity): @Composable (ScreenState<RentalAdEditDeliveryRangePriceScreenContents>) -> Unit {
    // The body is created once per factory call, and every invocation of the returned lambda
    // reuses it.
    val body = RentalAdEditDeliveryRangePriceActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
