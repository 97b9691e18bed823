package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

/**
 * Close action for the top bar, drawn with the close icon and the shared close label.
 */
internal class KeyExchangeScheduleEditDayActivityScreenViewClosure1x2Body(
    private val activity: KeyExchangeScheduleEditDayActivity
) {
    @Composable
    operator fun invoke(actionsScope: TopAppBarActionsScope) {
        // ScreenNavigationAction is a member extension of the activity.
        with(activity) {
            actionsScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close
            )
        }
    }
}

internal fun KeyExchangeScheduleEditDayActivityScreenViewClosure1x2(activity: KeyExchangeScheduleEditDayActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = KeyExchangeScheduleEditDayActivityScreenViewClosure1x2Body(activity)
    return { p1 -> body(p1) }
}
