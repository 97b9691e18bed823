/*
 * Supplies the top app bar actions for this screen by passing the contents' menu actions and the
 * activity's view model to the shared rental contract step actions. Contents may be null, for
 * example before they load, and then menuActions is passed as null.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class RentalContractIdentityVerificationActivityScreenViewClosure1x2Body(
    private val contents: RentalContractIdentityVerificationScreenContents?,
    private val activity: RentalContractIdentityVerificationActivity
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarActionsScope) = topAppBar.RentalContractStepTopBarActions(
        menuActions = contents?.menuActions,
        viewModel = activity.viewModel
    )
}

/**
 * Builds the body once with the given contents. A change in contents needs a new call to this
 * function, because the body holds the contents value it was created with.
 */
internal fun RentalContractIdentityVerificationActivityScreenViewClosure1x2(contents: RentalContractIdentityVerificationScreenContents?, activity: RentalContractIdentityVerificationActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalContractIdentityVerificationActivityScreenViewClosure1x2Body(contents, activity)
    return { p1 -> body(p1) }
}
