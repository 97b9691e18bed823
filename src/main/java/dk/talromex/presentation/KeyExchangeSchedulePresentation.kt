/*
 * Builds localized text for key-exchange schedules. A day's availability becomes a fixed
 * "available" or "unavailable" label, or, for partial days, a string listing its time intervals.
 * Each interval's from/to times are converted with toBackendTime and formatted at SMALL size
 * before being placed into the L10n templates. A separate mapping turns a day name into its plural
 * localized label.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.KeyExchangeScheduleTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTime
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

/**
 * FULL and NONE ignore the intervals entirely. Only PARTIAL reads them, through
 * buildPartialString.
 */
internal fun KeyExchangeSchedule.Day.availabilityTextRepresentation(): String = when (availability) {
    KeyExchangeSchedule.Day.Availability.FULL -> L10n.KeyExchange.Availability.available
    KeyExchangeSchedule.Day.Availability.PARTIAL -> buildPartialString(intervals)
    KeyExchangeSchedule.Day.Availability.NONE -> L10n.KeyExchange.Availability.unavailable
}

/**
 * Silences the lint warning about the literal interval counts used as branch keys below.
 */
@Suppress("MagicNumberLocal")
private fun buildPartialString(intervals: List<KeyExchangeScheduleTimeInterval>): String {
    // The list size picks one of three templates, and the times are passed in list order as from,
    // to, from, to... For two intervals, the arguments are from0, to0, from1, to1. A list with 0
    // or more than 3 intervals yields an empty string. Entries past the third are never read.
    return when (intervals.size) {
        1 -> L10n.KeyExchange.Availability.Limited.one(
            intervals[0].fromTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[0].toTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL)
        )

        2 -> L10n.KeyExchange.Availability.Limited.two(
            intervals[0].fromTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[0].toTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[1].fromTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[1].toTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL)
        )

        3 -> L10n.KeyExchange.Availability.Limited.three(
            intervals[0].fromTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[0].toTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[1].fromTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[1].toTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[2].fromTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
            intervals[2].toTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL)
        )

        else -> ""
    }
}

/**
 * Maps each of the seven DayName values to a plural label (for example, MONDAY to the mondays
 * string). The when has no else branch, so every value must stay covered.
 */
internal fun KeyExchangeSchedule.Day.DayName.toPresentationString(): String {
    return when (this) {
        KeyExchangeSchedule.Day.DayName.MONDAY -> L10n.KeyExchange.Availability.mondays
        KeyExchangeSchedule.Day.DayName.TUESDAY -> L10n.KeyExchange.Availability.tuesdays
        KeyExchangeSchedule.Day.DayName.WEDNESDAY -> L10n.KeyExchange.Availability.wednesdays
        KeyExchangeSchedule.Day.DayName.THURSDAY -> L10n.KeyExchange.Availability.thursdays
        KeyExchangeSchedule.Day.DayName.FRIDAY -> L10n.KeyExchange.Availability.fridays
        KeyExchangeSchedule.Day.DayName.SATURDAY -> L10n.KeyExchange.Availability.saturdays
        KeyExchangeSchedule.Day.DayName.SUNDAY -> L10n.KeyExchange.Availability.sundays
    }
}
