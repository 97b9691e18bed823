/*
 * Supplies the top app bar's navigation action, a close icon with the localized close label, drawn
 * through ScreenNavigationAction on the navigation actions scope.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class StreamActivityScreenViewClosure3x1x2Body(
    private val activity: StreamActivity
) {
    @Composable
    operator fun invoke(topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope) {
        // Running inside with(activity) makes the activity the implicit receiver for the call, so
        // the call needs both the activity and the scope.
        with(activity) {
            topAppBarNavigationActionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close
            )
        }
    }
}

internal fun StreamActivityScreenViewClosure3x1x2(activity: StreamActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = StreamActivityScreenViewClosure3x1x2Body(activity)
    return { p1 -> body(p1) }
}
