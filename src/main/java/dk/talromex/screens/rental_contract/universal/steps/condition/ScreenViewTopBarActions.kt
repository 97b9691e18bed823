/*
 * Supplies the trailing top bar actions for the condition step by handing the screen's menu
 * actions and the activity's view model to the shared rental contract step actions. The screen
 * state is captured when the lambda is built.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class ScreenViewTopBarActionsBody(
    private val screenState: ScreenState<RentalContractConditionScreenContents>,
    private val activity: RentalContractConditionActivity
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarActionsScope) {
        return topAppBar.RentalContractStepTopBarActions(
            screenState.contentsOrNull()?.menuActions,
            activity.viewModel
        )
    }

}

internal fun ScreenViewTopBarActions(screenState: ScreenState<RentalContractConditionScreenContents>, activity: RentalContractConditionActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = ScreenViewTopBarActionsBody(screenState, activity)
    return { p1 -> body(p1) }
}
