/*
 * Builds the top bar's back-navigation action as a composable lambda that pairs the back icon
 * asset with the shared back label.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewNavigationActionBody(private val activity: RentalContractMileageActivity) {
    @Composable
    operator fun invoke(topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope) {
        // Running inside with(activity) makes the activity an implicit receiver for the
        // ScreenNavigationAction call on the navigation scope.
        with(activity) {
            topAppBarNavigationActionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
            )
        }
    }
}

internal fun ScreenViewNavigationAction(activity: RentalContractMileageActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    // The activity is captured once, and every invocation renders the same back action on the
    // scope it is given.
    val body = ScreenViewNavigationActionBody(activity)
    return { p1 -> body(p1) }
}
