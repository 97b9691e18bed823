package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

// Top bar of the screen: the parking title, once loaded, and a close action.
internal class RentalAdEditParkingActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditParkingActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdEditParkingScreenContents>) {
        val rentalAdEditParking = screenState.contentsOrNull()?.rentalAdEditParking
        TopAppBar(
            title = {
                if (rentalAdEditParking != null) {
                    TopAppBarTitle(rentalAdEditParking.title)
                }
            },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = {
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

internal fun RentalAdEditParkingActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalAdEditParkingActivity): @Composable (ScreenState<RentalAdEditParkingScreenContents>) -> Unit {
    val body = RentalAdEditParkingActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
