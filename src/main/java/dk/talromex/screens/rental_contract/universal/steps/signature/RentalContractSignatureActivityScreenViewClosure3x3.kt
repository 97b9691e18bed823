/*
 * Builds the composable lambda for the step's top bar actions. It passes the step's menu actions
 * and the activity's view model to the shared RentalContractStepTopBarActions.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class RentalContractSignatureActivityScreenViewClosure3x3Body(
    private val contents: RentalContractSignatureScreenContents?,
    private val activity: RentalContractSignatureActivity,
) {

    @Composable
    operator fun invoke(topAppBarScope: TopAppBarActionsScope) {
        val contents = contents
        // While contents are null, menuActions is passed as null, but the shared actions
        // composable is still called.
        topAppBarScope.RentalContractStepTopBarActions(contents?.menuActions, activity.viewModel)
    }
}

internal fun RentalContractSignatureActivityScreenViewClosure3x3(contents: RentalContractSignatureScreenContents?, activity: RentalContractSignatureActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalContractSignatureActivityScreenViewClosure3x3Body(contents, activity)
    return { p1 -> body(p1) }
}
