/*
 * Carries a BackendDateTime through kotlinx.serialization as one JSON string. Reading wraps a
 * ZonedDateTime parsed with ISO_OFFSET_DATE_TIME, and writing hands the same formatter to the
 * value's own format.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.BackendDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * BackendDateTimeSerializer reads a [BackendDateTime] from an ISO-8601 date-time with offset ("2024-05-01T10:00:00Z") and writes it in UTC the same way.
 */
object BackendDateTimeSerializer : KSerializer<BackendDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "dk.talromex.backend.BackendDateTime",
        PrimitiveKind.STRING,
    )

    /**
     * The offset is required: "2024-05-01T10:00:00+02:00" parses with zone +02:00, while
     * "2024-05-01T10:00:00", or one followed by a region id such as "[Europe/Paris]", throws and
     * fails the decode.
     */
    override fun deserialize(decoder: Decoder): BackendDateTime = BackendDateTime(
        ZonedDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )

    override fun serialize(encoder: Encoder, value: BackendDateTime) = encoder.encodeString(
        value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )
}
