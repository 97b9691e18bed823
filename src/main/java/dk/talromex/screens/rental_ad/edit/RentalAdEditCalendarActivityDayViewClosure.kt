package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

/**
 * The brush is used only for partial occupancy; every other drawn style uses the plain color.
 */
internal class RentalAdEditCalendarActivityDayViewClosure(
    private val day: RentalAdCalendarItem.Day,
    private val brush: Brush,
    private val color: Color
) : (DrawScope) -> Unit {
    /**
     * Draws the day's background from its style; free and other styles draw nothing.
     */
    override operator fun invoke(drawScope: DrawScope) {
        when (day.style) {
            // Partially occupied days draw the brush tinted with the color
            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST,
            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON -> drawScope.drawRect(brush, colorFilter = ColorFilter.tint(color))
            // Fully occupied days and days beyond the horizon are filled with the plain color
            RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
            RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
            RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON -> drawScope.drawRect(color)
            else -> Unit
        }
    }
}
