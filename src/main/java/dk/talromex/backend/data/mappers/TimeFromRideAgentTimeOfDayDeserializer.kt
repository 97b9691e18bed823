/*
 * Reads a time of day from JSON text that may be a full timestamp or a bare time. The text is
 * tried against four patterns, from full timestamp down to HH:mm. The first pattern that parses is
 * rendered back as HH:mm in the default time zone. That string, or the raw text when nothing
 * parsed, goes to toBackendTime.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeFromRideAgentTimeOfDayDeserializer : StdDeserializer<LocalTime>(LocalTime::class.java) {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalTime =
        with(DateAndTimeConversionExtensions) { p.text.getTransformedTimeOfDay().toBackendTime() }

    /**
     * Returns null instead of throwing when the pattern does not match. A new SimpleDateFormat per
     * call means no instance is shared across threads, which SimpleDateFormat does not support.
     */
    private fun attemptParseDateUsingFormat(dateString: String, format: String): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            date = sdf.parse(dateString)
        } catch (e: ParseException) {
            // do nothing
        }
        return date
    }

    private fun String.getTransformedTimeOfDay(): String {
        var date = attemptParseDateUsingFormat(this, DATE_FORMAT_STRING)
        if (date == null) {
            date = attemptParseDateUsingFormat(this, DATE_FORMAT_TIMEZONED_STRING)
        }
        if (date == null) {
            date = attemptParseDateUsingFormat(this, DATE_FORMAT_TIMEZONED_WITH_MILLIS)
        }

        if (date == null) {
            // A bare "07:30" fails the three timestamp patterns and parses here, then is rendered
            // back as "07:30".
            date = attemptParseDateUsingFormat(this, DATE_FORMAT_TIME_OF_DAY_STRING)
        }

        return if (date != null) {
            val timeFormatter = SimpleDateFormat(DATE_FORMAT_TIME_OF_DAY_STRING, Locale.getDefault())
            timeFormatter.timeZone = TimeZone.getDefault()
            timeFormatter.format(date)
        } else {
            // Unparseable text passes through unchanged, leaving toBackendTime to accept or reject
            // it.
            this
        }
    }
    companion object {
        /**
         * The quoted 'Z' is matched as plain text, so such a timestamp is read in the default time
         * zone. The unquoted Z of the next pattern instead parses an offset such as +0200 and
         * converts from it.
         */
        private const val DATE_FORMAT_STRING: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val DATE_FORMAT_TIMEZONED_STRING: String = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val DATE_FORMAT_TIMEZONED_WITH_MILLIS: String = "yyyy-MM-dd'T'HH:mm:ss.S'Z'"
        private const val DATE_FORMAT_TIME_OF_DAY_STRING: String = "HH:mm"
    }
}
