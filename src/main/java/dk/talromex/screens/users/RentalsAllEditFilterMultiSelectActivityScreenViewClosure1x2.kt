/*
 * Supplies the top app bar's navigation action slot with a close action taken from the filter
 * activity, wrapped in a lambda that receives the actions scope from the bar.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x2Body(
    private val activity: RentalsAllEditFilterMultiSelectActivity
) {
    @Composable
    operator fun invoke(actionsScope: TopAppBarNavigationActionsScope) {
        // Running inside `with(activity)` makes the activity available as a receiver for
        // ScreenNavigationAction, alongside the actions scope.
        with(activity) {
            // Passes the close icon from the top-bar assets and the shared localized "close" text
            // as the action's label.
            actionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close
            )
        }
    }
}

/**
 * The returned lambda forwards the actions scope to a body built once for this activity.
 */
internal fun RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x2(activity: RentalsAllEditFilterMultiSelectActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
