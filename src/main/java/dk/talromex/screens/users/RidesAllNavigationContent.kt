package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer as l_2

/**
 * Supplies the leading navigation slot of the top app bar with a single back action.
 */
internal class RidesAllNavigationContent(
    private val activity: RidesAllActivity
) : Function3<TopAppBarNavigationActionsScope, l_2?, Int, Unit> {

    @Composable
    override fun invoke(
        topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope,
        composer: l_2?,
        int: Int
    ) {
        // ScreenNavigationAction is resolved with the activity as receiver, so the activity
        // decides what the back action does.
        with(activity) {
            topAppBarNavigationActionsScope.ScreenNavigationAction(
                icon = Assets.Navigation.TopBar.back,
                text = L10n.Shared.back
            )
        }
    }
}
