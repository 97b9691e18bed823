/*
 * Provides the top bar's navigation actions for the renter validation screen as a composable
 * lambda over TopAppBarNavigationActionsScope. It shows one close action with the shared close
 * icon and label.
 */
package dk.talromex.screens.renter_validation

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewTopBarActionsLambdaBody(private val activity: RenterValidationWebActivity) {
    @Composable
    operator fun invoke(
        scope: TopAppBarNavigationActionsScope,
    ) {
        // with(activity) puts the activity in scope as a receiver, and the ScreenNavigationAction
        // call on scope resolves against it.
        with(activity) { scope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
    }
}

internal fun ScreenViewTopBarActionsLambda(activity: RenterValidationWebActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = ScreenViewTopBarActionsLambdaBody(activity)
    return { p1 -> body(p1) }
}
