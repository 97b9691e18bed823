/*
 * Builds the top-bar actions lambda for the mileage step by delegating to the shared
 * RentalContractStepTopBarActions extension on the given scope. The contents may be null, and in
 * that case null menu actions are passed along with the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class ScreenViewActionsBody(
    private val contents: RentalContractMileageScreenContents?,
    private val activity: RentalContractMileageActivity
) {
    @Composable
    operator fun invoke(topAppBarActionsScope: TopAppBarActionsScope) {
        // The safe call turns missing contents into null menu actions. The view model is read from
        // the activity at composition time.
        topAppBarActionsScope.RentalContractStepTopBarActions(
            contents?.menuActions,
            activity.viewModel,
        )
    }
}

internal fun ScreenViewActions(contents: RentalContractMileageScreenContents?, activity: RentalContractMileageActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = ScreenViewActionsBody(contents, activity)
    return { p1 -> body(p1) }
}
