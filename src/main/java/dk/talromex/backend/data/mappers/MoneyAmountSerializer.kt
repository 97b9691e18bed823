/*
 * Keeps a money amount as the backend's exact decimal text. It is always written as a JSON string
 * and can be read from either a string or a bare number, without passing through a floating type.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.Money
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/**
 * MoneyAmountSerializer writes a [Money.Amount] as its decimal string and reads it from either a
 * JSON string or a JSON number.
 */
object MoneyAmountSerializer : KSerializer<Money.Amount> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "dk.talromex.backend.model.domain.Money.Amount",
        PrimitiveKind.STRING,
    )

    /**
     * With a JSON decoder the element's raw content is kept, so 12.50 and "12.50" both give
     * Amount("12.50"). An object or array fails in jsonPrimitive, and other decoders must supply a
     * string.
     */
    override fun deserialize(decoder: Decoder): Money.Amount = Money.Amount(
        (decoder as? JsonDecoder)?.decodeJsonElement()?.jsonPrimitive?.content ?: decoder.decodeString()
    )

    /**
     * The text is written unchanged, so an amount read from a bare number is written back as a
     * string.
     */
    override fun serialize(encoder: Encoder, value: Money.Amount) = encoder.encodeString(
        value.value
    )
}
