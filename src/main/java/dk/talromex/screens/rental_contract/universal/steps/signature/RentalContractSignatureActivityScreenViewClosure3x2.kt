/*
 * Supplies the top bar's navigation slot with a back action, using the shared back icon and the
 * localized back label.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalContractSignatureActivityScreenViewClosure3x2Body(
    private val activity: RentalContractSignatureActivity,
) {

    @Composable
    operator fun invoke(topAppBarScope: TopAppBarNavigationActionsScope) {
        // Making the activity the receiver lets ScreenNavigationAction resolve against it as well
        // as the scope.
        with(activity) {
            topAppBarScope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
    }
}

/**
 * The activity is captured in the body object, and the lambda just forwards the scope to it.
 */
internal fun RentalContractSignatureActivityScreenViewClosure3x2(activity: RentalContractSignatureActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalContractSignatureActivityScreenViewClosure3x2Body(activity)
    return { p1 -> body(p1) }
}
