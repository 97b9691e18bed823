/*
 * Builds the top bar's navigation action, a back item with the shared back label, as a composable
 * lambda bound to one activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalContractLockGsmActivityScreenViewClosure1x1Body(
    private val activity: RentalContractLockGsmActivity,
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        // Makes the activity a receiver so the ScreenNavigationAction call can resolve against its
        // members as well as the top bar scope.
        with(activity) {
            topAppBar.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                label = L10n.Shared.back,
            )
        }
    }
}

internal fun RentalContractLockGsmActivityScreenViewClosure1x1(activity: RentalContractLockGsmActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalContractLockGsmActivityScreenViewClosure1x1Body(activity)
    // Wraps the body object in a lambda so callers get the composable function type the top bar
    // slot expects.
    return { p1 -> body(p1) }
}
