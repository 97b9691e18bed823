package dk.talromex.backend.data.mappers.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter

// Jackson writers of the backend's date and time strings. They share their names with the
// kotlinx serializers of dk.talromex.backend.data.mappers, hence this package; the mapper files
// that register them import them by name.

class BackendDateSerializer : StdSerializer<LocalDate>(LocalDate::class.java) {
    override fun serialize(value: LocalDate, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(with(DateAndTimeConversionExtensions) { value.toBackendString() })
    }
}

class BackendDateTimeSerializer : StdSerializer<BackendDateTime>(BackendDateTime::class.java) {
    override fun serialize(value: BackendDateTime, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(with(DateAndTimeConversionExtensions) { value.toBackendString() })
    }
}

class BackendTimeSerializer : StdSerializer<LocalTime>(LocalTime::class.java) {
    override fun serialize(value: LocalTime, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(value.format(DateTimeFormatter.ofPattern("HH:mm")))
    }
}

class YearMonthSerializer : StdSerializer<YearMonth>(YearMonth::class.java) {
    override fun serialize(value: YearMonth, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(value.toString())
    }
}
