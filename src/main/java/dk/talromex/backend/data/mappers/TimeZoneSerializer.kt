/*
 * Converts java.time.ZoneId to and from a JSON string holding its id, declared as a primitive
 * STRING.
 */
package dk.talromex.backend.data.mappers

import java.time.ZoneId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * TimeZoneSerializer reads and writes a [ZoneId] as its string id.
 */
object TimeZoneSerializer : KSerializer<ZoneId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        ZoneId::class.qualifiedName!!,
        PrimitiveKind.STRING,
    )

    /**
     * ZoneId.of throws for an id it rejects, such as an empty string or an unknown region, so bad
     * input makes decoding fail instead of producing a default.
     */
    override fun deserialize(decoder: Decoder): ZoneId = ZoneId.of(
        decoder.decodeString()
    )

    override fun serialize(encoder: Encoder, value: ZoneId) = encoder.encodeString(
        value.id
    )
}
