/*
 * Fills the top app bar's navigation slot with a back action, labelled with the shared localized
 * back text.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalAdEditCalendarActivityScreenViewClosure1x2Body(private val activity: RentalAdEditCalendarActivity) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is called with the activity as implicit receiver, and only the
        // icon and label are passed here, with no click handler.
        with(activity) {
            scope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                label = L10n.Shared.back
            )
        }
    }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure1x2(activity: RentalAdEditCalendarActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
