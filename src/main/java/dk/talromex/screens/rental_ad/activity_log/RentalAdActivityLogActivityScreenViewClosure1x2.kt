/*
 * Supplies the top bar's close navigation action. The factory wraps the activity in a body object
 * and returns a composable lambda, which calls the body with the navigation actions scope.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

// Close action in the top bar of the activity log screen
internal class RentalAdActivityLogActivityScreenViewClosure1x2Body(
    private val activity: RentalAdActivityLogActivity,
) {

    @Composable
    operator fun invoke(navigationActionsScope: TopAppBarNavigationActionsScope) {
        // with(activity) makes the activity an implicit receiver for the ScreenNavigationAction
        // call.
        with(activity) {
            navigationActionsScope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.close,
                label = L10n.Shared.close,
            )
        }
    }
}

internal fun RentalAdActivityLogActivityScreenViewClosure1x2(activity: RentalAdActivityLogActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalAdActivityLogActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
