package dk.talromex.backend.data.mappers

import unnamed.ContentType
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PrimitiveKind
import unnamed.PrimitiveSerialDescriptor
import unnamed.SerialDescriptor

/**
 * Stores a ContentType as its text form, such as "application/json; charset=UTF-8".
 */
object ContentTypeSerializer : KSerializer<ContentType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = ContentType::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ContentType {
        // Parsing malformed content-type text throws, failing the surrounding decode.
        return ContentType.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ContentType) {
        encoder.encodeString(value.toString())
    }
}
