/*
 * Supplies sample data for previews: one time interval configuration that opens on the From tab.
 * It is built from the system time zone and the current clock, so its values change from run to
 * run.
 */
package dk.talromex.screens.composables.bottomsheets

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

/*
 * Picker configurations for the previews of the picker sheets.
 */
internal object PreviewDataFactory {
    /**
     * Wraps the time interval configuration so a preview receives it as one object.
     */
    class DateAndTimePickerConfigurations(val time: TimeIntervalPickerConfiguration)

    // From now, rounded up to a 15-minute step, to a year later, with nothing restricted.
    fun dateAndTimePickerConfiguration(): DateAndTimePickerConfigurations {
        /**
         * fromTime and toTime are left null, so buildFromTimePickerConfiguration starts the picker
         * at the minimum time allowed for today.
         */
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        /**
         * With a step of 15, 10:07 becomes 10:15; minDateTime and minuteStep share that step, so
         * the earliest offered time lies on the step grid.
         */
        val start = DateAndTimeExtraExtensions.ceilToMinuteStep(LocalizedDateTime.now(zoneId), 15)
        val end = start.plusDays(365L)
        return DateAndTimePickerConfigurations(
            time = TimeIntervalPickerConfiguration(
                dateAndTimeLocale = DateAndTimeLocale.default,
                fromDate = today,
                fromTime = null,
                fromTitle = "From",
                maxDateTime = end.toBackendDateTime(zoneId),
                minDateTime = start.toBackendDateTime(zoneId),
                minuteStep = 15,
                restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(dateTimeIntervals = listOf(), timeZone = zoneId),
                tab = TimeIntervalPickerConfiguration.Tab.FROM,
                timeZone = zoneId,
                toDate = today,
                toTime = null,
                toTitle = "To",
            ),
        )
    }
}
