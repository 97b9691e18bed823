/*
 * Builds the top bar for the car interior step. The factory function puts the captured scroll
 * state, system UI controller and activity into a body object. It returns a composable lambda that
 * passes each screen state to that body. The bar shows the localized step title and a close
 * navigation action that comes from the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.foundation.ScrollState
import com.google.accompanist.systemuicontroller.SystemUiController

internal class RentalContractCarInteriorActivityScreenViewClosure2Body(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractCarInteriorActivity
) {
    @Composable
    operator fun invoke(it: ScreenState<RentalContractCarInteriorScreenContents>) {
        TopAppBar(
            title = { TopAppBarTitle(L10n.Rental.Contract.Steps.CarInterior.title) },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
            },
        )
    }
}

internal fun RentalContractCarInteriorActivityScreenViewClosure2(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractCarInteriorActivity): @Composable (ScreenState<RentalContractCarInteriorScreenContents>) -> Unit {
    val body = RentalContractCarInteriorActivityScreenViewClosure2Body(scrollState, systemUiController, activity)
    return { p1 -> body(p1) }
}
