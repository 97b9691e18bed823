/*
 * Supplies the top bar's navigation slot: a back arrow with the localized back label.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class TopAppBarNavigationContentBody(
    private val activity: RentalAdEditCalendarBlockActivity
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // The with block puts the activity in scope as an implicit receiver for the
        // ScreenNavigationAction call, which is made on the navigation-actions scope.
        with(activity) {
            scope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
    }
}

internal fun TopAppBarNavigationContent(activity: RentalAdEditCalendarBlockActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = TopAppBarNavigationContentBody(activity)
    return { p1 -> body(p1) }
}
