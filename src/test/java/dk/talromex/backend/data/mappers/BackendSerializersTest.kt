package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Money
import java.time.DateTimeException
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BackendSerializersTest {

    @Test
    fun foregroundColorReadsTokensAndSwapsTheHexAlphaBothWays() {
        assertEquals(ForegroundColor.ForegroundWhite, Json.decodeFromString(ForegroundColorSerializer, "\"foreground_white\""))
        // The backend sends RRGGBBAA, Android wants AARRGGBB
        val custom = Json.decodeFromString(ForegroundColorSerializer, "\"#11223380\"")
        assertEquals(ForegroundColor.ForegroundCustomHex("#80112233"), custom)
        assertEquals("\"#11223380\"", Json.encodeToString(ForegroundColorSerializer, custom))
        assertThrows(IllegalStateException::class.java) {
            Json.decodeFromString(ForegroundColorSerializer, "\"no_such_colour\"")
        }
    }

    @Test
    fun dateTimesAreReadWithTheirOffsetAndWrittenInUtcToTheMinute() {
        val read = Json.decodeFromString(BackendDateTimeSerializer, "\"2024-05-01T12:30:45+02:00\"")
        assertEquals("\"2024-05-01T10:30:00Z\"", Json.encodeToString(BackendDateTimeSerializer, read))
        assertEquals(BackendDateTime(ZonedDateTime.parse("2024-05-01T10:30:00Z")).compareTo(read), 0)
        assertThrows(DateTimeException::class.java) {
            Json.decodeFromString(BackendDateTimeSerializer, "\"2024-05-01 10:30\"")
        }
    }

    @Test
    fun moneyAmountsAreReadFromNumbersOrStringsAndWrittenAsStrings() {
        assertEquals(Money.Amount("125.50"), Json.decodeFromString(MoneyAmountSerializer, "125.50"))
        assertEquals(Money.Amount("99"), Json.decodeFromString(MoneyAmountSerializer, "\"99\""))
        assertEquals("\"99\"", Json.encodeToString(MoneyAmountSerializer, Money.Amount("99")))
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(MoneyAmountSerializer, "{}")
        }
    }

    @Test
    fun zoneIdsRoundTripAndAnUnknownZoneIsRefused() {
        val zone = Json.decodeFromString(TimeZoneSerializer, "\"Europe/Copenhagen\"")
        assertEquals("\"Europe/Copenhagen\"", Json.encodeToString(TimeZoneSerializer, zone))
        assertThrows(DateTimeException::class.java) { Json.decodeFromString(TimeZoneSerializer, "\"Mars/Olympus\"") }
    }
}
