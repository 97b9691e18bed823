/*
 * Builds the lazy grid content for a scrolling month calendar. For each of numMonthsToShow months
 * from firstDisplayedYearMonth, it adds a seven-column header and then one cell per day, padded
 * out to whole weeks. While it emits items it counts them in calendarItemsCount, which lets it
 * record the grid index of contents.scrollDate in scrollDateIndex for a later scroll.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.computeBeginningOfWeek
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.computeEndOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

internal class RentalPeriodPickerActivityCalendarViewClosure (
	private val numMonthsToShow: Long,
	private val firstDisplayedYearMonth: YearMonth,
	private val minDate: LocalDate,
	private val dayOfWeekField: TemporalField,
	private val activity: RentalPeriodPickerActivity,
	private val javaLocale: Locale,
	private val calendarItemsCount: MutableState<Int>,
	private val contents: RentalPeriodPickerScreenContents,
	private val scrollDateIndex: MutableState<Int>,
	private val today: LocalDate,
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
	override fun invoke(ldsl: LazyGridScope) {
		for (monthOffsetIndex in 0 until numMonthsToShow) {
			val monthToDisplay = firstDisplayedYearMonth.plusMonths(monthOffsetIndex)
			
			ldsl.item(
				key = "month_header_$monthToDisplay",
				span = { GridItemSpan(7) },
				contentType = "month_header_view"
			) {
				activity.MonthHeaderView(javaLocale, monthToDisplay)
			}
			
			// Each emitted item adds one to the count, so the count stays equal to the next item's
			// grid index. This holds only if the count is 0 when the builder starts.
			calendarItemsCount.value = calendarItemsCount.value + 1
			
			// Determine date boundaries for the current month to display
			val yearOfCurrentMonth = monthToDisplay.atDay(1)
			// The first month starts at minDate rather than the 1st, so weeks before minDate's
			// week are left out.
			val startDateOfCurrentMonth = if (monthOffsetIndex == 0L) minDate else yearOfCurrentMonth
			val endDateOfCurrentMonth = monthToDisplay.atEndOfMonth()
			
			// Extend start and end to full week rows
			val startDateOfCurrentMonthBeginningOfWeek = startDateOfCurrentMonth.computeBeginningOfWeek(dayOfWeekField)
			val endDateOfCurrentMonthEndOfWeek = endDateOfCurrentMonth.computeEndOfWeek(dayOfWeekField)
			
			val daysBetween = startDateOfCurrentMonthBeginningOfWeek.until(endDateOfCurrentMonthEndOfWeek, ChronoUnit.DAYS)
			
			// until gives an exclusive difference, so the range is inclusive. For example, padded
			// rows spanning 35 days give daysBetween 34 and 35 cells.
			for (dayOffsetIndex in 0..daysBetween) {
				val dayDate = startDateOfCurrentMonthBeginningOfWeek.plusDays(dayOffsetIndex)
				
				// Padding days can appear in two adjacent months, so only the copy inside its own
				// month becomes the scroll target.
				if (dayDate == contents.scrollDate && dayDate.toYearMonth() == monthToDisplay) {
					// The index is read before the increment below, so it is exactly this day
					// cell's index.
					scrollDateIndex.value = calendarItemsCount.value
				}
				
				// The month is part of the key because a padding date can repeat across months,
				// and lazy grid keys must be unique.
				ldsl.item(
					key = "day_cell_${monthToDisplay}_$dayDate",
					contentType = "day_cell"
				) {
					activity.DayCell(contents, dayDate, today, monthToDisplay)
				}
				
				calendarItemsCount.value = calendarItemsCount.value + 1
			}
		}
	}
}
