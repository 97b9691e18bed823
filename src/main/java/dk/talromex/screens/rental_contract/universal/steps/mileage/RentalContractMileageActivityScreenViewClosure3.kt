/*
 * Renders the mileage step's top app bar as a composable lambda that takes a column scope and a
 * screen state. The body keeps the scroll state, the system UI controller and the activity. On
 * each call it reads the contents from the state, which may be null. It then builds the navigation
 * action and the bar actions from the activity and those contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalContractMileageActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractMileageActivity
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractMileageScreenContents>) {
        // This is null when the state carries no contents, and ScreenViewActions accepts that and
        // passes null menu actions on.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            title = { TopAppBarTitle(L10n.Rental.Contract.Steps.Mileage.title) },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = ScreenViewNavigationAction(activity),
            actions = ScreenViewActions(contents, activity),
        )
    }
}

internal fun RentalContractMileageActivityScreenViewClosure3(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractMileageActivity): @Composable (ColumnScope, ScreenState<RentalContractMileageScreenContents>) -> Unit {
    // The three dependencies are fixed for the returned lambda, while the screen state arrives
    // fresh on every invocation.
    val body = RentalContractMileageActivityScreenViewClosure3Body(scrollState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
