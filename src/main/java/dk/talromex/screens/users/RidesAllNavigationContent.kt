/*
 * Builds the navigation slot of the top app bar, which holds a single back action with its icon
 * and localized label. The factory wraps the activity in a body object and returns a lambda that
 * passes the action scope on to it.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RidesAllNavigationContentBody(
    private val activity: RidesAllActivity
) {

    @Composable
    operator fun invoke(
        topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope,
    ) {
        // Makes the activity an implicit receiver, so the call below runs with both the activity
        // and the action scope in context.
        with(activity) {
            topAppBarNavigationActionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back
            )
        }
    }
}

internal fun RidesAllNavigationContent(activity: RidesAllActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RidesAllNavigationContentBody(activity)
    return { p1 -> body(p1) }
}
