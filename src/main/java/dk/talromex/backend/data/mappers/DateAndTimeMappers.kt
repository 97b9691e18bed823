/*
 * Bundles serializers and deserializers for LocalDate, BackendDateTime, LocalTime, YearMonth and
 * ZoneId into one Jackson module. The module is built on first access and the same instance is
 * reused afterwards. It affects mapping only once it is registered with an ObjectMapper.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.data.mappers.jackson.BackendDateSerializer
import dk.talromex.backend.data.mappers.jackson.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.jackson.BackendTimeSerializer
import dk.talromex.backend.data.mappers.jackson.YearMonthSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId

val dateAndTimeJacksonModule: SimpleModule by lazy {
    SimpleModule().apply {
        addDeserializer(LocalDate::class.java, BackendDateDeserializer())
        // LocalDate also needs a key deserializer, because Jackson resolves map keys separately
        // from values.
        addKeyDeserializer(LocalDate::class.java, BackendDateKeyDeserializer())
        // addSerializer without a class argument relies on each serializer reporting its own
        // handled type.
        addSerializer(BackendDateSerializer())
        addDeserializer(BackendDateTime::class.java, BackendDateTimeDeserializer())
        addSerializer(BackendDateTimeSerializer())
        addDeserializer(LocalTime::class.java, BackendTimeDeserializer())
        addSerializer(BackendTimeSerializer())
        addDeserializer(YearMonth::class.java, YearMonthDeserializer())
        addSerializer(YearMonthSerializer())
        addDeserializer(ZoneId::class.java, ZoneIdDeserializer())
        addSerializer(ZoneIdSerializer())
    }
}
