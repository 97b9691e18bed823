/*
 * Builds the screen's top bar as a composable function of the screen state. The factory captures
 * the scroll state, system UI controller and activity in one body object, and the returned lambda
 * forwards each state it receives to that body, so every recomposition uses the same captured
 * values.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

// Top bar of the screen: the parking title, once loaded, and the back action.
internal class RentalAdEditParkingActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditParkingActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditParkingScreenContents>) {
        // Null until the state has contents; the title closure gets this value as it is, null
        // included.
        val rentalAdEditParking = screenState.contentsOrNull()?.rentalAdEditParking
        TopAppBar(
            title = RentalAdEditParkingActivityScreenViewClosure1x1(rentalAdEditParking),
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = RentalAdEditParkingActivityScreenViewClosure1x2(activity),
        )
    }
}

internal fun RentalAdEditParkingActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditParkingActivity): @Composable (ScreenState<RentalAdEditParkingScreenContents>) -> Unit {
    val body = RentalAdEditParkingActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // Each call renders the same body instance with the newest state.
    return { p1 -> body(p1) }
}
