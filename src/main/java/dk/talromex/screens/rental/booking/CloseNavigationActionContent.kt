/*
 * Supplies the navigation-icon lambda for the top app bar: a close action using the shared close
 * icon and the localized close label. The factory wraps the activity in a body whose invoke the
 * returned lambda calls.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class CloseNavigationActionContentBody(
    private val activity: RentalBookingRentalDetailsActivity
) {
    @Composable
    operator fun invoke(navigationActionsScope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is resolved with the activity in scope and is called on the
        // navigation-actions scope passed in.
        with(activity) { navigationActionsScope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
    }
}

internal fun CloseNavigationActionContent(activity: RentalBookingRentalDetailsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = CloseNavigationActionContentBody(activity)
    return { p1 -> body(p1) }
}
