/*
 * Pins the text forms that the app's custom serializers read and write for the backend. Each test
 * passes JSON strings through a serializer and checks the decoded value, the re-encoded string, or
 * the exception raised by bad input. Simple value serializers use a plain Json instance, while
 * destinations, screen responses and server values use DEFAULT_JSON. Two tests also go through
 * DEFAULT_OBJECT_MAPPER to show that it and the kotlinx side read each other's output.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.UploadedImage
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.Money
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.util.Locale
import kotlinx.serialization.SerializationException
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendSerializersTest {

    @Test
    fun foregroundColorReadsTokensAndSwapsTheHexAlphaBothWays() {
        assertEquals(ForegroundColor.ForegroundWhite, Json.decodeFromString(ForegroundColorSerializer, "\"foreground_white\""))
        // The backend sends RRGGBBAA, Android wants AARRGGBB
        val custom = Json.decodeFromString(ForegroundColorSerializer, "\"#11223380\"")
        assertEquals(ForegroundColor.ForegroundCustomHex("#80112233"), custom)
        assertEquals("\"#11223380\"", Json.encodeToString(ForegroundColorSerializer, custom))
        // A token that is not known throws IllegalStateException and does not fall back to any
        // colour.
        assertThrows(IllegalStateException::class.java) {
            Json.decodeFromString(ForegroundColorSerializer, "\"no_such_colour\"")
        }
    }

    @Test
    fun dateTimesAreReadWithTheirOffsetAndWrittenInUtcToTheMinute() {
        // 12:30:45 at +02:00 is 10:30:45 UTC; writing drops the 45 seconds, which gives 10:30 with
        // a Z suffix.
        val read = Json.decodeFromString(BackendDateTimeSerializer, "\"2024-05-01T12:30:45+02:00\"")
        assertEquals("\"2024-05-01T10:30:00Z\"", Json.encodeToString(BackendDateTimeSerializer, read))
        assertEquals(BackendDateTime(ZonedDateTime.parse("2024-05-01T10:30:00Z")).compareTo(read), 0)
        assertThrows(DateTimeException::class.java) {
            // A space instead of T and a missing offset are refused with DateTimeException.
            Json.decodeFromString(BackendDateTimeSerializer, "\"2024-05-01 10:30\"")
        }
    }

    @Test
    fun moneyAmountsAreReadFromNumbersOrStringsAndWrittenAsStrings() {
        // A JSON number keeps its written digits, so 125.50 stays "125.50" with its trailing zero.
        assertEquals(Money.Amount("125.50"), Json.decodeFromString(MoneyAmountSerializer, "125.50"))
        assertEquals(Money.Amount("99"), Json.decodeFromString(MoneyAmountSerializer, "\"99\""))
        assertEquals("\"99\"", Json.encodeToString(MoneyAmountSerializer, Money.Amount("99")))
        assertThrows(IllegalArgumentException::class.java) {
            // An object is neither a number nor a string, so it throws IllegalArgumentException.
            Json.decodeFromString(MoneyAmountSerializer, "{}")
        }
    }

    @Test
    fun zoneIdsRoundTripAndAnUnknownZoneIsRefused() {
        val zone = Json.decodeFromString(TimeZoneSerializer, "\"Europe/Copenhagen\"")
        assertEquals("\"Europe/Copenhagen\"", Json.encodeToString(TimeZoneSerializer, zone))
        // An unknown region ID throws DateTimeException rather than falling back to a default
        // zone.
        assertThrows(DateTimeException::class.java) { Json.decodeFromString(TimeZoneSerializer, "\"Mars/Olympus\"") }
    }

    @Test
    fun datesTimesMonthsAndLocalesKeepTheBackendsTextForms() {
        assertEquals(LocalDate.of(2024, 2, 29), Json.decodeFromString(BackendDateSerializer, "\"2024-02-29\""))
        assertEquals("\"2024-02-29\"", Json.encodeToString(BackendDateSerializer, LocalDate.of(2024, 2, 29)))
        // Seconds are read, but a time is written to the minute
        assertEquals("\"07:05\"", Json.encodeToString(BackendTimeSerializer, Json.decodeFromString(BackendTimeSerializer, "\"07:05:30\"")))
        assertEquals(YearMonth.of(2024, 3), Json.decodeFromString(YearMonthSerializer, "\"2024-03\""))
        assertEquals("\"2024-03\"", Json.encodeToString(YearMonthSerializer, YearMonth.of(2024, 3)))
        // A locale uses a hyphen between language and country, both when read and when written.
        assertEquals(Locale("da", "DK"), Json.decodeFromString(LocaleSerializer, "\"da-DK\""))
        assertEquals("\"nb-NO\"", Json.encodeToString(LocaleSerializer, Locale("nb", "NO")))
        // Each input must fail: a February day that the year doesn't have, a time without
        // two-digit fields, and month 13.
        for (bad in listOf<() -> Any>(
            { Json.decodeFromString(BackendDateSerializer, "\"2023-02-29\"") },
            { Json.decodeFromString(BackendTimeSerializer, "\"7:5\"") },
            { Json.decodeFromString(YearMonthSerializer, "\"2024-13\"") },
        )) assertThrows(DateTimeException::class.java) { bad() }
    }

    @Test
    fun destinationsAreReadByTheirTypeAndAnUnknownTypeIsTheDefault() {
        val json = DEFAULT_JSON
        val url = json.decodeFromString(DestinationSerializer, """{"type":"url","url":"https://talromex.dk/help","replace_route":true}""")
        // The snake_case field replace_route maps to replaceRoute.
        assertEquals(Destination.Url(io.ktor.http.Url("https://talromex.dk/help"), replaceRoute = true), url)
        val written = json.encodeToString(DestinationSerializer, url)
        // The type discriminator is written back, so the encoded form decodes to an equal value.
        assertTrue(written, written.contains("\"type\":\"url\""))
        assertEquals(url, json.decodeFromString(DestinationSerializer, written))
        // An unknown type gives DEFAULT_DESTINATION instead of throwing.
        assertEquals(Destination.DEFAULT_DESTINATION, json.decodeFromString(DestinationSerializer, """{"type":"hologram"}"""))
        // A known type without its required fields is an error, not the default
        assertThrows(SerializationException::class.java) { json.decodeFromString(DestinationSerializer, """{"type":"stream"}""") }
    }

    @Test
    fun theBackendMapperWritesASealedTypesSubtypeWithItsType() {
        // The Jackson converter writes a request body from its runtime class: a report goes out as a ride's, not a user's.
        val written = DEFAULT_OBJECT_MAPPER.writeValueAsString(Report.Ride(7, "Unsafe driving"))
        // The same string must decode to an equal Ride through both the kotlinx serializer and
        // Jackson, so the two mappers stay in agreement.
        assertTrue(written, written.contains("\"type\":\"ride\""))
        assertEquals(Report.Ride(7, "Unsafe driving"), DEFAULT_JSON.decodeFromString(Report.serializer(), written))
        assertEquals(Report.Ride(7, "Unsafe driving"), DEFAULT_OBJECT_MAPPER.readValue(written, Report.Ride::class.java))
    }

    @Test
    fun aFullScreenResponseIsItsModelBesideTheTypeAndTextFieldsReadAnUnknownContentType() {
        val serializer = ApiScreenEndpointResponse.serializer(BasicApiModel.serializer())
        // The third argument is the one that appears as disable_animation in the output.
        val model = BasicApiModel(null, null, true, null, emptyList(), null, null)
        val written = DEFAULT_JSON.encodeToString(serializer, ApiScreenEndpointResponse.FullApiScreenEndpointResponse(model))
        // The model's fields sit at the top level next to type screen, with no nested model
        // object.
        assertTrue(written, written.contains("\"type\":\"screen\"") && written.contains("\"disable_animation\":true") && !written.contains("\"model\""))
        assertEquals(ApiScreenEndpointResponse.FullApiScreenEndpointResponse(model), DEFAULT_JSON.decodeFromString(serializer, written))
        // Any type other than screen throws IllegalStateException with this serializer.
        assertThrows(IllegalStateException::class.java) { DEFAULT_JSON.decodeFromString(serializer, """{"type":"popup"}""") }

        val contentType = InputRow.Input.TextFieldInput.ContentType.serializer()
        // Content types use hyphenated autocomplete tokens; a token that is not listed reads as
        // Unknown instead of failing.
        assertEquals(InputRow.Input.TextFieldInput.ContentType.OneTimeCode, Json.decodeFromString(contentType, "\"one-time-code\""))
        assertEquals("\"new-password\"", Json.encodeToString(contentType, InputRow.Input.TextFieldInput.ContentType.NewPassword))
        assertEquals(InputRow.Input.TextFieldInput.ContentType.Unknown, Json.decodeFromString(contentType, "\"credit-card-number\""))
    }

    @Test
    fun anUploadedImageServerValueComesBackAsAnImageThroughBothMappers() {
        val image: ApiScreenServerValue = ApiScreenServerValue.UploadedImageApiScreenServerValue(UploadedImage("jpg", "/cache/damage.jpg"))
        // Both round trips must come back as the image variant, not as a key-value map.
        assertEquals(image, DEFAULT_JSON.decodeFromString(ApiScreenServerValueSerializer, DEFAULT_JSON.encodeToString(ApiScreenServerValueSerializer, image)))
        assertEquals(image, DEFAULT_OBJECT_MAPPER.readValue(DEFAULT_OBJECT_MAPPER.writeValueAsString(image), ApiScreenServerValue::class.java))
        // An object with only an extension reads as the key-value variant, not as an image.
        assertTrue(DEFAULT_JSON.decodeFromString(ApiScreenServerValueSerializer, """{"extension":"jpg"}""") is ApiScreenServerValue.ServerKeyValuesApiScreenServerValue)
    }

    @Test
    fun aStringIsSelectedWhenTheArrayOfStringsValueHoldsIt() {
        val stored = ApiScreenServerValue.ArrayOfStringApiScreenServerValue(listOf("gps", "child_seat"))
        // isSelected is true here because child_seat is one of the two stored strings.
        assertTrue(stored.isSelected(ApiScreenServerValue.StringApiScreenServerValue("child_seat")))
    }
}
