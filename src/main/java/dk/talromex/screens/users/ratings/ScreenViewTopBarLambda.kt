package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewTopBarLambda(
    private val activity: UserRatingsActivity,
) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
    @Composable
    override fun invoke(scope: TopAppBarNavigationActionsScope) {
        with(activity) { scope.ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) }
    }
}
