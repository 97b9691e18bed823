/*
 * Fills the top app bar's actions slot for the fuel step by calling the shared
 * RentalContractStepTopBarActions extension with the step's menu actions and the activity's view
 * model.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class ScreenViewActionsBody(
    private val contents: RentalContractFuelScreenContents?,
    private val activity: RentalContractFuelActivity,
) {
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarActionsScope) {
        // When contents is null, the safe call passes null for menuActions, and
        // RentalContractStepTopBarActions decides what is shown in that case.
        topAppBarScope.RentalContractStepTopBarActions(
            contents?.menuActions,
            activity.viewModel,
        )
    }
}

internal fun ScreenViewActions(contents: RentalContractFuelScreenContents?, activity: RentalContractFuelActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = ScreenViewActionsBody(contents, activity)
    return { p1 -> body(p1) }
}
