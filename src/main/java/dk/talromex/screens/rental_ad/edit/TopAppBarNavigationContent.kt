package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Navigation slot that renders the back action through the activity's helper.
 */
internal class TopAppBarNavigationContent(
    private val activity: RentalAdEditCalendarBlockActivity
) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
    @Composable
    override fun invoke(scope: TopAppBarNavigationActionsScope) {
        with(activity) {
            scope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
    }
}
