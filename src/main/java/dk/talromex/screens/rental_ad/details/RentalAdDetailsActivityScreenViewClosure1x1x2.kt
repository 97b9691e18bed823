/*
 * Draws the back navigation action of the top app bar, using the shared back icon and the
 * localized back label.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalAdDetailsActivityScreenViewClosure1x1x2Body(
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // with(activity) makes the activity an implicit receiver for the ScreenNavigationAction
        // call made on the bar's scope.
        with(activity) {
            scope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back);
        }
    }
}

internal fun RentalAdDetailsActivityScreenViewClosure1x1x2(activity: RentalAdDetailsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalAdDetailsActivityScreenViewClosure1x1x2Body(activity)
    return { p1 -> body(p1) }
}
