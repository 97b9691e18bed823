/*
 * Supplies the scaffold body as a composable taking the box scope, the inner padding and a state
 * that already has contents, so no null check on the contents is needed. The factory wraps the
 * scroll state and activity in a body object, and the lambda it returns forwards all three
 * arguments to it. The body draws four sections of the activity in a fixed order.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.screens.ScreenState

// Scaffold content: the location, parking and instruction sections in one scrolling column.
internal class RentalAdEditParkingActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditParkingActivity,
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
        innerPadding: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditParkingScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        val rentalAdEditParking = contents.rentalAdEditParking
        // Padding comes before the scroll in the modifier chain, so the scaffold's insets sit
        // outside the scrolled area.
        Column(modifier = Modifier.padding(innerPadding).verticalScroll(scrollState)) {
            // Only the location section gets a validity flag, and it is read from the screen
            // contents rather than from the parking model.
            activity.LocationSection(rentalAdEditParking.location, contents.locationIsValid)
            activity.ParkingSection(rentalAdEditParking.parking)
            activity.PickupInstructionsSection(rentalAdEditParking.pickupInstructions)
            activity.ReturnInstructionsSection(rentalAdEditParking.returnInstructions)
        }
    }
}

internal fun RentalAdEditParkingActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalAdEditParkingActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditParkingScreenContents>) -> Unit {
    val body = RentalAdEditParkingActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
