/*
 * Builds the navigation actions for the ratings top bar. The returned composable lambda delegates
 * to one body. That body uses the activity as receiver and calls ScreenNavigationAction on the
 * scope with the close icon and the localized close label.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewTopBarLambdaBody(
    private val activity: UserRatingsActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        with(activity) { scope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
    }
}

internal fun ScreenViewTopBarLambda(activity: UserRatingsActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = ScreenViewTopBarLambdaBody(activity)
    return { p1 -> body(p1) }
}
