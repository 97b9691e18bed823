/*
 * Builds the top app bar for the fuel step from the current screen state. The factory captures the
 * scroll state, system UI controller and activity once. The returned composable reads the contents
 * from each ScreenState it receives and passes them to the title, back-action and actions builders
 * in this package.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalContractFuelActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractFuelActivity,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractFuelScreenContents>) {
        // Contents may be null here, since every builder that receives them takes a nullable
        // value. In that case the title renders nothing and the actions get a null menuActions,
        // while the back action does not depend on contents at all.
        val contents = screenState.contentsOrNull()

        TopAppBar(
            title = ScreenViewTitle(contents),
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = ScreenViewBackAction(activity),
            actions = ScreenViewActions(contents, activity),
        )
    }
}

internal fun RentalContractFuelActivityScreenViewClosure3(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractFuelActivity): @Composable (ColumnScope, ScreenState<RentalContractFuelScreenContents>) -> Unit {
    val body = RentalContractFuelActivityScreenViewClosure3Body(scrollState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
