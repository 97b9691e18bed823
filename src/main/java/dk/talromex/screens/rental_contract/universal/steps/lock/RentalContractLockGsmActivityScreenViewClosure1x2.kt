/*
 * Builds the top bar's trailing actions as a composable lambda bound to the screen contents and
 * the activity, forwarding the menu actions and the activity's view model to the shared rental
 * contract step actions.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class RentalContractLockGsmActivityScreenViewClosure1x2Body(
    private val contents: RentalContractLockGsmScreenContents?,
    private val activity: RentalContractLockGsmActivity,
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarActionsScope) {
        // RentalContractStepTopBarActions is called with the actions scope as its receiver.
        with(topAppBar) {
            RentalContractStepTopBarActions(
                menuActions = contents?.menuActions,
                viewModel = activity.viewModel,
            )
        }
    }
}

internal fun RentalContractLockGsmActivityScreenViewClosure1x2(contents: RentalContractLockGsmScreenContents?, activity: RentalContractLockGsmActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalContractLockGsmActivityScreenViewClosure1x2Body(contents, activity)
    return { p1 -> body(p1) }
}
