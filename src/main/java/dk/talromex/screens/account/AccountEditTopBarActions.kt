package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class AccountEditTopBarActions(
    private val activity: AccountEditActivity,
) : (@Composable (TopAppBarNavigationActionsScope) -> Unit) {
    @Composable
    override fun invoke(scope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is resolved with the activity as receiver, so this call needs
        // with(activity) around it.
        with(activity) {
            scope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                label = L10n.Shared.back,
            )
        }
    }
}
