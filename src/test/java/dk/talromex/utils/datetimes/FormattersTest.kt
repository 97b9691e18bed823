/*
 * Checks the per-locale date and time formatters by formatting one fixed local time, 21 May at
 * 08:05, piece by piece.
 */
package dk.talromex.utils.datetimes

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {

    private val may21At0805 = LocalDateTime.of(2022, 5, 21, 8, 5)

    @Test
    fun danishPiecesJoinIntoDayDotMonthWithLocalNames() {
        val danish = Formatters[DateAndTimeLocale.DANISH]
        // The Danish day piece ends in a dot and the month piece carries its leading space: "21."
        // plus " maj".
        val text = danish.dayFormatter.format(may21At0805) + danish.monthFormatter.format(may21At0805)
        assertEquals("21. maj", text)
        assertEquals("08", danish.hourFormatter.format(may21At0805))
        assertEquals("05", danish.minuteFormatter.format(may21At0805))
    }

    @Test
    fun eachLocaleGetsItsOwnFormattersAndHourPadding() {
        val english = Formatters[DateAndTimeLocale.ENGLISH]
        assertEquals("21", english.dayFormatter.format(may21At0805))
        // The English month piece also includes its leading space, unlike the day piece.
        assertEquals(" May", english.monthFormatter.format(may21At0805))
        // German and Spanish print the hour without padding
        assertEquals("8", Formatters[DateAndTimeLocale.GERMAN_AT].hourFormatter.format(may21At0805))
        // Swedish pads the hour 8 to two digits.
        assertEquals("08", Formatters[DateAndTimeLocale.SWEDISH].hourFormatter.format(may21At0805))
    }
}
