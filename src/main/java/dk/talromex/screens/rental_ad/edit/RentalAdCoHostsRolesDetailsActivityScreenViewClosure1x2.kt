/*
 * Builds the top bar's navigation slot, which shows a back action with the shared back icon and
 * its localized label. The factory captures the activity in a body object and returns a composable
 * lambda that forwards its TopAppBarNavigationActionsScope to that body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x2Body(
    private val activity: RentalAdCoHostsRolesDetailsActivity
) {

    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is called as an extension on the scope but is only reachable with
        // the activity as a receiver. with(activity) provides that receiver.
        with(activity) {
            scope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                label = L10n.Shared.back
            )
        }
    }
}

internal fun RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x2(activity: RentalAdCoHostsRolesDetailsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
