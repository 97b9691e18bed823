package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rows.InputRow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a text field's content type by its serial name like the generated serializer does, but
 * reads a content type this version doesn't know as Unknown instead of failing the whole row.
 */
internal object InputRowInputTextFieldInputContentTypeSerializer :
    KSerializer<InputRow.Input.TextFieldInput.ContentType> {
    private val generatedSerializer = InputRow.Input.TextFieldInput.ContentType.generatedSerializer()

    override val descriptor: SerialDescriptor = generatedSerializer.descriptor

    override fun deserialize(decoder: Decoder): InputRow.Input.TextFieldInput.ContentType {
        val index = descriptor.getElementIndex(decoder.decodeString())
        return if (index == CompositeDecoder.UNKNOWN_NAME) {
            InputRow.Input.TextFieldInput.ContentType.Unknown
        } else {
            InputRow.Input.TextFieldInput.ContentType.entries[index]
        }
    }

    override fun serialize(encoder: Encoder, value: InputRow.Input.TextFieldInput.ContentType) {
        encoder.encodeSerializableValue(generatedSerializer, value)
    }
}
