package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

/**
 * Top bar actions; while the contents are null no action is shown.
 */
internal class RentalAdEditCalendarActivityScreenViewClosure1x3(private val contents: RentalAdEditCalendarScreenContents?, private val activity: RentalAdEditCalendarActivity) : @Composable (TopAppBarActionsScope) -> Unit {
    @Composable
    override operator fun invoke(scope: TopAppBarActionsScope) {
        // The "today" action is only offered once the contents are loaded
        contents?.run {
            scope.TextAction(
                text = L10n.RentalAd.OwnerCalendar.Actions.today,
                onClick = TodayActionClick(activity)
            )
        }
    }
}
