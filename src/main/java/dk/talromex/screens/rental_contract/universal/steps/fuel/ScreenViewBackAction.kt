/*
 * Fills the top app bar's navigation slot with a back action that uses the back icon asset and the
 * shared localized back label.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewBackActionBody(
    private val activity: RentalContractFuelActivity,
) {
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarNavigationActionsScope) {
        // with(activity) makes the activity an implicit receiver, so ScreenNavigationAction,
        // called on the navigation scope, can resolve against it.
        with(activity) { topAppBarScope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) }
    }
}

internal fun ScreenViewBackAction(activity: RentalContractFuelActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = ScreenViewBackActionBody(activity)
    return { p1 -> body(p1) }
}
