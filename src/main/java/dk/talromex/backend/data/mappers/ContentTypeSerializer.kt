/*
 * Writes a Ktor ContentType as its text form and parses it back with ContentType.parse.
 */
package dk.talromex.backend.data.mappers

import io.ktor.http.ContentType
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object ContentTypeSerializer : KSerializer<ContentType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = ContentType::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ContentType {
        // A malformed string makes parse throw rather than return a value.
        return ContentType.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ContentType) {
        // toString includes any parameters, e.g. text/plain; charset=UTF-8, which parse reads
        // back.
        encoder.encodeString(value.toString())
    }
}
