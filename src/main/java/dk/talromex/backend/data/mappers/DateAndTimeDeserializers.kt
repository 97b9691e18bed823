/*
 * Adapts Jackson to the backend's date, time, year-month and zone strings: each deserializer takes
 * the current token's text and converts it. The first three convert through
 * DateAndTimeConversionExtensions, so the formats they accept are those of the extensions. Only
 * ZoneId has a matching serializer here; the other types are only read.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId

// Jackson readers of the backend's date and time strings, for dateAndTimeJacksonModule; the
// formats are those of DateAndTimeConversionExtensions and of the kotlinx serializers.

class BackendDateDeserializer : StdDeserializer<LocalDate>(LocalDate::class.java) {
    /**
     * The conversion runs inside with(DateAndTimeConversionExtensions) because the extension is a
     * member of that object. Whatever it throws ends the Jackson read.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalDate =
        with(DateAndTimeConversionExtensions) { p.valueAsString.toBackendDate() }
}

class BackendDateTimeDeserializer : StdDeserializer<BackendDateTime>(BackendDateTime::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): BackendDateTime =
        with(DateAndTimeConversionExtensions) { p.valueAsString.toBackendDateTime() }
}

class BackendTimeDeserializer : StdDeserializer<LocalTime>(LocalTime::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalTime =
        with(DateAndTimeConversionExtensions) { p.valueAsString.toBackendTime() }
}

class YearMonthDeserializer : StdDeserializer<YearMonth>(YearMonth::class.java) {
    /**
     * YearMonth.parse wants "yyyy-MM", such as "2024-05"; "2024-5" or a full date like
     * "2024-05-01" throws.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): YearMonth =
        YearMonth.parse(p.valueAsString)
}

// A zone is read and written as its id, e.g. "Europe/Copenhagen".
class ZoneIdDeserializer : StdDeserializer<ZoneId>(ZoneId::class.java) {
    /**
     * ZoneId.of takes region ids and offsets, so "+02:00" gives a ZoneOffset and "UTC" a region.
     * An unknown region throws ZoneRulesException.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ZoneId =
        ZoneId.of(p.valueAsString)
}

class ZoneIdSerializer : StdSerializer<ZoneId>(ZoneId::class.java) {
    override fun serialize(value: ZoneId, gen: JsonGenerator, provider: SerializerProvider) {
        // Writing the id makes this the inverse of ZoneIdDeserializer: a ZoneOffset is written as
        // "Z" or "+02:00" and reads back as the same offset.
        gen.writeString(value.id)
    }
}
