package dk.talromex.screens.rental_ad.edit

import J0.b1_2
import androidx.compose.ui.graphics.ColorFilter as s0_2
import androidx.compose.ui.graphics.drawscope.DrawScope as f_2
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

/**
 * The brush is used only for partial occupancy; every other drawn style uses the plain color.
 */
internal class RentalAdEditCalendarActivityDayViewClosure(
    private val day: RentalAdCalendarItem.Day,
    private val brush: b1_2,
    private val color: Long
) : f_2.() -> Unit {
    /**
     * Draws the day's background from its style; free and other styles draw nothing.
     */
    override operator fun invoke(drawScope: f_2) {
        when (day.style) {
            // Partially occupied days draw the brush tinted with the color
            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST,
            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON -> f_2.K(drawScope, brush, 0L, 0L, 0.0f, null, s0_2.a_2.b(s0_2.b, color, 0, 2, null), 0, 94, null)
            // Fully occupied days and days beyond the horizon are filled with the plain color
            RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
            RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
            RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON -> f_2.T(drawScope, color, 0L, 0L, 0.0f, null, null, 0, 126, null)
            else -> Unit
        }
    }
}
