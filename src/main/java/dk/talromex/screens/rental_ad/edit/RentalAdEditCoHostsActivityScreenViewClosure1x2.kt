/*
 * Supplies the top app bar navigation slot with a back action, using the shared back icon and the
 * localized "back" label. The factory captures the activity in a body object, so that activity is
 * available when the action is built.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalAdEditCoHostsActivityScreenViewClosure1x2Body(
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarNavigationActionsScope) {
        // with(activity) puts the activity in scope as a receiver for the ScreenNavigationAction
        // call made on the navigation scope.
        with(activity) {
            topAppBarScope.ScreenNavigationAction(
                    Assets.Navigation.TopBar.back,
                    L10n.Shared.back,
            )
        }
    }
}

internal fun RentalAdEditCoHostsActivityScreenViewClosure1x2(activity: RentalAdEditCoHostsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalAdEditCoHostsActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
