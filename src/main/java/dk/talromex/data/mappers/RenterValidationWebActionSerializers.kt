package dk.talromex.data.mappers

import dk.talromex.screens.renter_validation.RenterValidationWebAction
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Picks the action by its "action" field, "close" or "camera"; any other or missing value reads as
 * Unknown, so a page's newer action is ignored instead of failing.
 */
object RenterValidationWebActionSerializer :
    JsonContentPolymorphicSerializer<RenterValidationWebAction>(RenterValidationWebAction::class) {
    override fun selectDeserializer(element: JsonElement) =
        when ((element.jsonObject["action"] as? JsonPrimitive)?.content) {
            "close" -> RenterValidationWebAction.Close.serializer()
            "camera" -> RenterValidationWebAction.Camera.serializer()
            else -> RenterValidationWebAction.Unknown.serializer()
        }
}

/**
 * An unrecognised status reads as ABORT, so a new value from the page is never read as success.
 */
@OptIn(ExperimentalSerializationApi::class)
object RenterValidationWebActionCloseStatusSerializer : KSerializer<RenterValidationWebAction.Close.Status> {
    private val generatedSerializer = RenterValidationWebAction.Close.Status.generatedSerializer()

    override val descriptor: SerialDescriptor = generatedSerializer.descriptor

    override fun deserialize(decoder: Decoder): RenterValidationWebAction.Close.Status {
        val index = descriptor.getElementIndex(decoder.decodeString())
        return if (index == CompositeDecoder.UNKNOWN_NAME) {
            RenterValidationWebAction.Close.Status.ABORT
        } else {
            RenterValidationWebAction.Close.Status.entries[index]
        }
    }

    override fun serialize(encoder: Encoder, value: RenterValidationWebAction.Close.Status) {
        encoder.encodeSerializableValue(generatedSerializer, value)
    }
}

/**
 * An unrecognised mask reads as NONE: the back lens and no crop overlay.
 */
@OptIn(ExperimentalSerializationApi::class)
object RenterValidationWebActionCameraMaskSerializer : KSerializer<RenterValidationWebAction.Camera.Mask> {
    private val generatedSerializer = RenterValidationWebAction.Camera.Mask.generatedSerializer()

    override val descriptor: SerialDescriptor = generatedSerializer.descriptor

    override fun deserialize(decoder: Decoder): RenterValidationWebAction.Camera.Mask {
        val index = descriptor.getElementIndex(decoder.decodeString())
        return if (index == CompositeDecoder.UNKNOWN_NAME) {
            RenterValidationWebAction.Camera.Mask.NONE
        } else {
            RenterValidationWebAction.Camera.Mask.entries[index]
        }
    }

    override fun serialize(encoder: Encoder, value: RenterValidationWebAction.Camera.Mask) {
        encoder.encodeSerializableValue(generatedSerializer, value)
    }
}
