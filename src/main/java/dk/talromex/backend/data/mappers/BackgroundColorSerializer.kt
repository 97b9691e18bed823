/*
 * Writes BackgroundColor as one string and reads it back, leaving the string mapping in both
 * directions to toApiStringValue and fromApiStringValueToBackgroundColor.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.BackgroundColor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object BackgroundColorSerializer : KSerializer<BackgroundColor> {
    /**
     * Declared as a string primitive because the value is always written with encodeString and
     * read with decodeString.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = BackgroundColor::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): BackgroundColor {
        // Whatever the mapping extension does with an unrecognised string determines the result
        // here.
        return decoder.decodeString().fromApiStringValueToBackgroundColor()
    }

    override fun serialize(encoder: Encoder, value: BackgroundColor) {
        encoder.encodeString(value = value.toApiStringValue())
    }
}
