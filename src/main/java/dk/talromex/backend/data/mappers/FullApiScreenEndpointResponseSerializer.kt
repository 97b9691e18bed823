package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.domain.ApiScreenModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A full screen response is the model itself: its fields stand at the top level of the object
 * (beside the discriminator that ApiScreenEndpointResponseSerializer reads), not nested under a
 * field.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class FullApiScreenEndpointResponseSerializer<Model : ApiScreenModel<Model>>(
    private val modelSerializer: KSerializer<Model>
) : KSerializer<ApiScreenEndpointResponse.FullApiScreenEndpointResponse<Model>> {

    override val descriptor: SerialDescriptor = SerialDescriptor(
        serialName = ApiScreenEndpointResponse.FullApiScreenEndpointResponse::class.qualifiedName!!,
        original = modelSerializer.descriptor
    )

    override fun deserialize(decoder: Decoder): ApiScreenEndpointResponse.FullApiScreenEndpointResponse<Model> =
        ApiScreenEndpointResponse.FullApiScreenEndpointResponse(decoder.decodeSerializableValue(modelSerializer))

    override fun serialize(encoder: Encoder, value: ApiScreenEndpointResponse.FullApiScreenEndpointResponse<Model>) {
        encoder.encodeSerializableValue(modelSerializer, value.model)
    }
}
