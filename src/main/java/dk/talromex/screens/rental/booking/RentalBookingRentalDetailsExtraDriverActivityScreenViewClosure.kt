/*
 * Draws the top app bar of the extra driver screen for a given screen state, with an empty title
 * and a close action in its navigation slot. The bar takes the screen's scroll state and the
 * system UI controller. The factory passes both into a body object, and the composable lambda it
 * returns forwards the ScreenState to that body.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import androidx.compose.foundation.ScrollState

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalBookingRentalDetailsExtraDriverActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalBookingRentalDetailsExtraDriverActivity,
) {
    @Composable
    operator fun invoke(
        it: ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>,
    ) {
        TopAppBar(title = {}, scrollState = scrollState, systemUiController = systemUiController, navigationActions = {
            // ScreenNavigationAction is declared on the activity as an extension of the actions scope
            with(activity) {
                // The close action pairs the shared top bar close icon with the shared localized
                // close label.
                ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
            }
        })
    }
}

internal fun RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalBookingRentalDetailsExtraDriverActivity): @Composable (ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>) -> Unit {
    val body = RentalBookingRentalDetailsExtraDriverActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
