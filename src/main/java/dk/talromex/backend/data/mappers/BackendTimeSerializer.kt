/*
 * Carries a LocalTime through kotlinx.serialization as one JSON string. It is read leniently with
 * LocalTime.parse and always written in the shorter "HH:mm" pattern.
 */
package dk.talromex.backend.data.mappers

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * BackendTimeSerializer reads a [LocalTime] from "HH:mm" (seconds are accepted) and writes it as "HH:mm".
 */
object BackendTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "dk.talromex.backend.BackendTime",
        PrimitiveKind.STRING,
    )

    /**
     * ISO local time accepts "10:30", "10:30:15" and "10:30:15.5", while "9:30" or "10:30Z" throws
     * and fails the decode.
     */
    override fun deserialize(decoder: Decoder): LocalTime = LocalTime.parse(
        decoder.decodeString()
    )

    /**
     * Seconds and fractions are dropped on write, so "10:30:15" read and written again comes out
     * as "10:30". "HH" always gives a two-digit hour from 00 to 23.
     */
    override fun serialize(encoder: Encoder, value: LocalTime) = encoder.encodeString(
        value.format(DateTimeFormatter.ofPattern("HH:mm"))
    )
}
