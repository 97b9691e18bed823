/*
 * Fixed values for the calendar block screen: repeat-until choices, the request code for the
 * repeat end date picker, the periodicities offered and the default time interval.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import java.time.LocalTime

object RentalAdEditCalendarBlockScreenConstants {

    /**
     * How long a repeating block lasts: forever or until a chosen date
     */
    enum class RepeatUntilChoice {
        FOREVER,
        CUSTOM_DATE
    }

    /**
     * handleActivityResult in the activity compares results against this code.
     */
    const val REQUEST_CODE_REPEAT_END_DATE_PICKER = 1600

    /**
     * The list order is the order of the choices, and null comes first as the no-repeat option.
     * MONTHLY is deliberately left out.
     */
    val PERIODICITY_CHOICES = listOf<RentalAdCalendarOccupancyPeriodicity?>(
        null,
        RentalAdCalendarOccupancyPeriodicity.WEEKLY,
        RentalAdCalendarOccupancyPeriodicity.BIWEEKLY,
    )

    /**
     * The default runs from DateAndTimeConstants.START_OF_DAY_TIME until 12:00.
     */
    val DEFAULT_TIME_INTERVAL = BackendTimeInterval(
        DateAndTimeConstants.START_OF_DAY_TIME,
        LocalTime.of(12, 0)
    )
}
