/*
 * Renders a repeating occupancy entry in three lines: a blocked title, the period text for the
 * selected date, and a line saying how often it repeats. The period text comes from the activity's
 * buildPeriodString. That call is given the interval, the item's selected date and time zone, and
 * the screen's selected dates. The result is then passed through the activity's
 * withRoundedEndOfDayTimePresentationString extension. The factory function keeps all the inputs
 * in a body object and returns a composable lambda over it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x3Body(
    private val activity: RentalAdEditCalendarActivity,
    private val localizedPeriod: LocalizedDateTimeInterval,
    private val localizedPeriodTimeIntervalOnSelectedDate: BackendTimeInterval,
    private val item: RentalAdCalendarSelectionItem,
    private val contents: RentalAdEditCalendarScreenContents,
    private val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked)
    // The cast throws unless the item is an Occupancy, and the smart cast it gives lets
    // item.timeZone be read in the same call.
    val periodString =
        activity.buildPeriodString(
            localizedPeriod = localizedPeriod,
            localizedPeriodTimeIntervalOnSelectedDate =
                localizedPeriodTimeIntervalOnSelectedDate,
            selectedDate = (item as RentalAdCalendarSelectionItem.Occupancy).selectedDate,
            selectedDates = contents.selectedDates,
            timeZone = item.timeZone,
        )
    // with(activity) brings the activity into scope, so its member extension on the period string
    // can be called.
    Subtitle(
        text = with(activity) { periodString.withRoundedEndOfDayTimePresentationString() },
    )
    // A when expression over an enum must cover every value. A new periodicity therefore fails to
    // compile until it gets its own branch here.
    Subtitle(
        text =
            when (recurring.periodicity) {
              RentalAdCalendarOccupancyPeriodicity.WEEKLY ->
                  L10n.RentalAd.OwnerCalendar.Event.Repeats.weekly
              RentalAdCalendarOccupancyPeriodicity.BIWEEKLY ->
                  L10n.RentalAd.OwnerCalendar.Event.Repeats.biweekly
              RentalAdCalendarOccupancyPeriodicity.MONTHLY ->
                  L10n.RentalAd.OwnerCalendar.Event.Repeats.monthly
            },
    )
  }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x3(activity: RentalAdEditCalendarActivity, localizedPeriod: LocalizedDateTimeInterval, localizedPeriodTimeIntervalOnSelectedDate: BackendTimeInterval, item: RentalAdCalendarSelectionItem, contents: RentalAdEditCalendarScreenContents, recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x3Body(activity, localizedPeriod, localizedPeriodTimeIntervalOnSelectedDate, item, contents, recurring)
    return { p1 -> body(p1) }
}
