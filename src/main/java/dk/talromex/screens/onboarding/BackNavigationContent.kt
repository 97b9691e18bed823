/*
 * Builds the content of the top app bar's navigation slot for the login screen: a back action with
 * the shared back icon and localized label, wrapped as a composable lambda the app bar calls with
 * its scope.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class BackNavigationContentBody(private val activity: LogInActivity) {

    @Composable
    operator fun invoke(position: TopAppBarNavigationActionsScope) =
        with(activity) {
            position.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
}

internal fun BackNavigationContent(activity: LogInActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = BackNavigationContentBody(activity)
    // Each call returns a new lambda that forwards the app bar's scope to the one body instance
    // created above.
    return { p1 -> body(p1) }
}
