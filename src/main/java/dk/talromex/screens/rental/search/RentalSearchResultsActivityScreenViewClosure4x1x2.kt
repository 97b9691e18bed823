/*
 * Builds the navigation-actions slot of the top app bar, showing one action with the shared close
 * icon and the localized close label.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalSearchResultsActivityScreenViewClosure4x1x2Body(
    private val activity: RentalSearchResultsActivity,
) {
    @Composable
    operator fun invoke(
        navigationActionsScope: TopAppBarNavigationActionsScope,
    ) {
        // The activity is brought in as an extra receiver for the ScreenNavigationAction call on
        // the navigation-actions scope; no click handler is passed here.
        with(activity) {
            navigationActionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close,
            )
        }
    }
}

internal fun RentalSearchResultsActivityScreenViewClosure4x1x2(activity: RentalSearchResultsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalSearchResultsActivityScreenViewClosure4x1x2Body(activity)
    return { p1 -> body(p1) }
}
