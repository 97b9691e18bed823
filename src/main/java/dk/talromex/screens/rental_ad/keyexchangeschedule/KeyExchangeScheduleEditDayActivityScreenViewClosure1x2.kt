package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

/**
 * Close action for the top bar, drawn with the close icon and the shared close label.
 */
internal class KeyExchangeScheduleEditDayActivityScreenViewClosure1x2(
    private val activity: KeyExchangeScheduleEditDayActivity
) : @Composable (TopAppBarActionsScope) -> Unit {
    @Composable
    override fun invoke(actionsScope: TopAppBarActionsScope) {
        // ScreenNavigationAction is a member extension of the activity.
        with(activity) {
            actionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close
            )
        }
    }
}
