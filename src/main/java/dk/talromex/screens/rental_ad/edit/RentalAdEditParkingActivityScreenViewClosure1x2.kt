/*
 * Builds the top bar navigation-actions slot with a single back action that uses the back icon and
 * the shared back label. The lambda hands the actions scope to a body object that keeps the
 * activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalAdEditParkingActivityScreenViewClosure1x2Body(
    private val activity: RentalAdEditParkingActivity
) {
    @Composable
    operator fun invoke(actionsScope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is a member extension of the activity.
        with(activity) {
            // The with block supplies the activity as the extra receiver this call needs, and
            // without it the call would not resolve.
            actionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back
            )
        }
    }
}

internal fun RentalAdEditParkingActivityScreenViewClosure1x2(activity: RentalAdEditParkingActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalAdEditParkingActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
