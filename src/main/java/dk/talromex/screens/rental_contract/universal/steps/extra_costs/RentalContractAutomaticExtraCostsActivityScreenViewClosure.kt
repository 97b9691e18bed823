/*
 * Builds the composable top bar for the automatic extra costs step. The factory captures the
 * scroll state, system UI controller and activity in a body object, and the returned lambda
 * renders TopAppBar from the current screen state. The title and navigation come from helper
 * closures. The actions slot shows the step's top bar actions, wired to the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class RentalContractAutomaticExtraCostsActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractAutomaticExtraCostsActivity,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractAutomaticExtraCostsScreenContents>) {
        // Contents may be null here; the title closure then receives null and the top bar actions
        // receive null menu actions.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            title = RentalContractAutomaticExtraCostsActivityScreenViewClosure1x1(contents),
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = RentalContractAutomaticExtraCostsActivityScreenViewClosure1x2(activity),
            actions = {
                RentalContractStepTopBarActions(contents?.menuActions, activity.viewModel)
            }
        )
    }
}

internal fun RentalContractAutomaticExtraCostsActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractAutomaticExtraCostsActivity): @Composable (ColumnScope, ScreenState<RentalContractAutomaticExtraCostsScreenContents>) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // The body is created once per factory call, so every invocation of the returned lambda reuses
    // the same captured scroll state, controller and activity.
    return { p1, p2 -> body(p1, p2) }
}
