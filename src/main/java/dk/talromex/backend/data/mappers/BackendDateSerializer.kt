/*
 * Lets kotlinx.serialization carry a LocalDate as one JSON string, parsed with LocalDate.parse and
 * written with toString, so both sides use the ISO local date form.
 */
package dk.talromex.backend.data.mappers

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * BackendDateSerializer reads and writes a [LocalDate] as the backend's "yyyy-MM-dd" date.
 */
object BackendDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "dk.talromex.backend.BackendDate",
        PrimitiveKind.STRING,
    )

    /**
     * Parsing is strict ISO, so "2024-05-01" reads, but "2024-5-1" or a value with a time part
     * throws DateTimeParseException and fails the decode.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(
        decoder.decodeString()
    )

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(
        value.toString()
    )
}
