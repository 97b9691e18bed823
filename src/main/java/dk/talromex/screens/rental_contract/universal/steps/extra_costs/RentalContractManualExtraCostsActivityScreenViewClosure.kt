/*
 * Builds the top app bar for the manual extra-costs step. A factory function packs the scroll
 * state, system UI controller and activity into a body object, then returns a composable lambda
 * that passes the column scope and screen state to that body. The bar has an empty title and a
 * back navigation action, and shows the step menu actions taken from the contents when they are
 * present.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        screenState: ScreenState<RentalContractManualExtraCostsScreenContents>,
    ) {
        // Contents can be null at this point, so menuActions is read with a safe call and passed
        // on as null in that case.
        val contents = screenState.contentsOrNull()

        TopAppBar(
            title = {},
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
            actions = {
                RentalContractStepTopBarActions(
                    contents?.menuActions,
                    activity.viewModel,
                )
            },
        )
    }
}

internal fun RentalContractManualExtraCostsActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractManualExtraCostsActivity): @Composable (ColumnScope, ScreenState<RentalContractManualExtraCostsScreenContents>) -> Unit {
    val body = RentalContractManualExtraCostsActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
