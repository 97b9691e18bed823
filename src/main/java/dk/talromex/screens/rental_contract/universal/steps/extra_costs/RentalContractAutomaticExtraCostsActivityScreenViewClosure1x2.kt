/*
 * Builds the top app bar navigation content that places a back action, using the shared back icon
 * and the localized back label.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure1x2Body(
    private val activity: RentalContractAutomaticExtraCostsActivity,
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is called inside with(activity), so it resolves as an extension
        // declared in the activity's scope and needs the activity as its dispatch receiver.
        with(activity) {
            topAppBar.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
            )
        }
    }
}

internal fun RentalContractAutomaticExtraCostsActivityScreenViewClosure1x2(activity: RentalContractAutomaticExtraCostsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
