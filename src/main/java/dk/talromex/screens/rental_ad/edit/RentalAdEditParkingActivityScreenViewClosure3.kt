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
internal class RentalAdEditParkingActivityScreenViewClosure3(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditParkingActivity,
) : @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditParkingScreenContents>) -> Unit {
    @Composable
    override fun invoke(
        scope: BoxScope,
        innerPadding: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditParkingScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        val rentalAdEditParking = contents.rentalAdEditParking
        Column(modifier = Modifier.padding(innerPadding).verticalScroll(scrollState)) {
            activity.LocationSection(rentalAdEditParking.location, contents.locationIsValid)
            activity.ParkingSection(rentalAdEditParking.parking)
            activity.PickupInstructionsSection(rentalAdEditParking.pickupInstructions)
            activity.ReturnInstructionsSection(rentalAdEditParking.returnInstructions)
        }
    }
}
