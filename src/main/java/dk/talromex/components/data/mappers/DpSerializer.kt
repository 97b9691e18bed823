/*
 * Stores a Compose Dp as one bare float for kotlinx.serialization and rebuilds it from that float.
 */
package dk.talromex.components.data.mappers

import kotlinx.serialization.encoding.Decoder
import androidx.compose.ui.unit.Dp
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

internal object DpSerializer : KSerializer<Dp> {
    /**
     * FLOAT kind matches the float calls below; e.g. 16.dp encodes as 16.0 and decodes back to
     * 16.dp.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(Dp::class.qualifiedName!!, PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Decoder): Dp = Dp(decoder.decodeFloat())

    override fun serialize(encoder: Encoder, value: Dp) = encoder.encodeFloat(value.value)
}
