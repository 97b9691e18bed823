package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

/**
 * Top bar actions slot. Contents may be null before the screen has loaded.
 */
internal class RentalContractIdentityVerificationActivityScreenViewClosure1x2(
    private val contents: RentalContractIdentityVerificationScreenContents?,
    private val activity: RentalContractIdentityVerificationActivity
) : @Composable (TopAppBarActionsScope) -> Unit {
    @Composable
    override fun invoke(topAppBar: TopAppBarActionsScope) = topAppBar.RentalContractStepTopBarActions(
        menuActions = contents?.menuActions,
        viewModel = activity.viewModel
    )
}
