/*
 * Builds the top bar's back navigation action, using the shared back icon and the localized back
 * label. The factory returns a lambda that delegates to the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class TopBarNavigationActionBody(
    private val activity: RentalAdEditBookingSettingsActivity
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // with makes the activity an implicit receiver, while ScreenNavigationAction itself is
        // called on the navigation scope.
        with(activity) {
            scope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
    }
}

internal fun TopBarNavigationAction(activity: RentalAdEditBookingSettingsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = TopBarNavigationActionBody(activity)
    return { p1 -> body(p1) }
}
