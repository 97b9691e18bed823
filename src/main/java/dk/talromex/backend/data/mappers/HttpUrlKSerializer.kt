package dk.talromex.backend.data.mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * An okhttp HttpUrl as its string, for kotlinx.serialization, as UrlSerializer does for Ktor's
 * Url; a string that is no http(s) url fails the decoding.
 */
object HttpUrlKSerializer : KSerializer<HttpUrl> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "okhttp3.HttpUrl",
        PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): HttpUrl = decoder.decodeString().toHttpUrl()

    override fun serialize(encoder: Encoder, value: HttpUrl) = encoder.encodeString(value.toString())
}
