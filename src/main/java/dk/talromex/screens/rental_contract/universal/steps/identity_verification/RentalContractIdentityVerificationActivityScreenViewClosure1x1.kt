/*
 * Supplies the top app bar navigation action for this screen: a back action with its asset and
 * shared label. The body runs inside with(activity), so the ScreenNavigationAction call on the
 * scope can use the activity as a receiver.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalContractIdentityVerificationActivityScreenViewClosure1x1Body(
    private val activity: RentalContractIdentityVerificationActivity
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) = with(activity) {
        topAppBar.ScreenNavigationAction(
            asset = Assets.Navigation.TopBar.back,
            label = L10n.Shared.back
        )
    }
}

/**
 * Wraps one body in a composable lambda, so the activity is captured once per call, and each scope
 * passed in is forwarded to that body.
 */
internal fun RentalContractIdentityVerificationActivityScreenViewClosure1x1(activity: RentalContractIdentityVerificationActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalContractIdentityVerificationActivityScreenViewClosure1x1Body(activity)
    return { p1 -> body(p1) }
}
