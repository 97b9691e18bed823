/*
 * Supplies the account screen's top-bar navigation actions as a composable taking the bar's action
 * scope. The factory captures the activity in a body object and returns a lambda that forwards the
 * scope to it.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class AccountEditTopBarActionsBody(
    private val activity: AccountEditActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // with(activity) makes the activity an implicit receiver, so the ScreenNavigationAction
        // call resolves with the activity in scope.
        with(activity) {
            scope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                label = L10n.Shared.back,
            )
        }
    }
}

internal fun AccountEditTopBarActions(activity: AccountEditActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = AccountEditTopBarActionsBody(activity)
    return { p1 -> body(p1) }
}
