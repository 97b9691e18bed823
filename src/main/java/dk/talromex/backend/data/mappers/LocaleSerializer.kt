/*
 * Converts a Locale to and from its IETF language tag, stored as a plain JSON string, for kotlinx
 * serialization.
 */
package dk.talromex.backend.data.mappers

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * LocaleSerializer reads and writes a [Locale] as its IETF language tag ("da-DK").
 */
object LocaleSerializer : KSerializer<Locale> {
    /**
     * The serial name is the qualified class name, java.util.Locale, and the STRING kind matches
     * what serialize writes.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        Locale::class.qualifiedName!!,
        PrimitiveKind.STRING,
    )

    /**
     * An ill-formed tag does not throw, because forLanguageTag drops the first ill-formed subtag
     * and everything after it.
     */
    override fun deserialize(decoder: Decoder): Locale = Locale.forLanguageTag(
        decoder.decodeString()
    )

    /**
     * toLanguageTag turns Danish in Denmark into "da-DK", which deserialize reads back into an
     * equal locale.
     */
    override fun serialize(encoder: Encoder, value: Locale) = encoder.encodeString(
        value.toLanguageTag()
    )
}
