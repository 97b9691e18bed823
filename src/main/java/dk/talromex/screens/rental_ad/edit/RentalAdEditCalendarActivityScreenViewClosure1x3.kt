/*
 * Fills the top app bar's actions slot with a localized today text action whose click calls the
 * view model's onTodayActionClicked through TodayActionClick.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

internal class RentalAdEditCalendarActivityScreenViewClosure1x3Body(private val contents: RentalAdEditCalendarScreenContents?, private val activity: RentalAdEditCalendarActivity) {
    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) {
        // The "today" action is only offered once the contents are loaded
        contents?.run {
            // A new TodayActionClick is created on each recomposition while contents is non-null.
            scope.TextAction(
                text = L10n.RentalAd.OwnerCalendar.Actions.today,
                onClick = TodayActionClick(activity)
            )
        }
    }
}

/**
 * contents is captured when the lambda is built, so a changed value only takes effect through a
 * newly built lambda.
 */
internal fun RentalAdEditCalendarActivityScreenViewClosure1x3(contents: RentalAdEditCalendarScreenContents?, activity: RentalAdEditCalendarActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure1x3Body(contents, activity)
    return { p1 -> body(p1) }
}
