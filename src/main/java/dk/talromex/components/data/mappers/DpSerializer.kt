package dk.talromex.components.data.mappers

import unnamed.Decoder
import unnamed.Dp
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PrimitiveKind
import unnamed.PrimitiveSerialDescriptor
import unnamed.SerialDescriptor

internal object DpSerializer : KSerializer<Dp> {
    /**
     * Dp is written as a bare float number, not an object; the descriptor name must stay unique
     * among primitive serializers, so the qualified class name is used.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(Dp::class.qualifiedName!!, PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Decoder): Dp = Dp(decoder.decodeFloat())

    override fun serialize(encoder: Encoder, value: Dp) = encoder.encodeFloat(value.value)
}
