package dk.talromex.backend.data.mappers

import io.ktor.http.Url
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * UrlSerializer reads and writes a Ktor [Url] as its plain string form.
 */
object UrlSerializer : KSerializer<Url> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "io.ktor.http.Url",
        PrimitiveKind.STRING,
    )

    /**
     * The decoded string is parsed back into a Url, so a malformed string fails here.
     */
    override fun deserialize(decoder: Decoder): Url = Url(
        decoder.decodeString()
    )

    override fun serialize(encoder: Encoder, value: Url) = encoder.encodeString(
        value.toString()
    )
}
