/*
 * Supplies the top bar's back navigation action with the back icon and the shared back label.
 * with(activity) brings the activity's ScreenNavigationAction extension into scope, and it is
 * called on the top bar's navigation scope that the lambda receives.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewNavigationActionBody(
    private val activity: RentalContractConditionActivity
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        return with(activity) {
            topAppBar.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back
            )
        }
    }

}

internal fun ScreenViewNavigationAction(activity: RentalContractConditionActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = ScreenViewNavigationActionBody(activity)
    return { p1 -> body(p1) }
}
