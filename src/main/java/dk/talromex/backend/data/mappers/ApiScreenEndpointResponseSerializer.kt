/*
 * Reads and writes ApiScreenEndpointResponse as JSON for one screen model type, choosing the
 * subtype by a discriminator field. The discriminator key is fixed once per instance, then
 * decoding reads the whole object as a tree, matches the discriminator value against each
 * subtype's serial name and hands the same tree to that subtype's generated serializer built with
 * modelSerializer. Encoding does the reverse and writes the discriminator into the encoded object
 * by hand. Any non-JSON decoder or encoder fails the initial check.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.core.mappers.MapperExtensions.requireSerialName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal class ApiScreenEndpointResponseSerializer<Model : ApiScreenModel<Model>>(
    private val modelSerializer: KSerializer<Model>
) : KSerializer<ApiScreenEndpointResponse<Model>> {

    /**
     * A JsonClassDiscriminator annotation on ApiScreenEndpointResponse wins; without one the key
     * is DEFAULT_JSON's configured discriminator.
     */
    private val classDiscriminator: String = ApiScreenEndpointResponse::class.annotations
        .filterIsInstance<JsonClassDiscriminator>()
        .firstOrNull()?.discriminator
        ?: DEFAULT_JSON.configuration.classDiscriminator

    /**
     * Declared as open polymorphic, since the subtype is only known from the discriminator at run
     * time.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        serialName = ApiScreenEndpointResponse::class.qualifiedName!!,
        kind = PolymorphicKind.OPEN
    )

    override fun deserialize(decoder: Decoder): ApiScreenEndpointResponse<Model> {
        check(decoder is JsonDecoder) { "Only JSON is supported" }

        val element = decoder.decodeJsonElement().jsonObject
        // A missing key or a JSON null gives a null typeValue, which matches no serial name and
        // reaches the error branch; an object or array under the key throws in jsonPrimitive
        // instead.
        val typeValue = element[classDiscriminator]
            ?.takeIf { it !is JsonNull }
            ?.jsonPrimitive?.content

        // The discriminator stays in the element passed on, so each subtype serializer sees it as
        // part of its input.
        return when {
            ApiScreenEndpointResponse.ActionScreenEndpointResponse::class.requireSerialName() == typeValue -> {
                decoder.json.decodeFromJsonElement(
                    ApiScreenEndpointResponse.ActionScreenEndpointResponse.serializer(modelSerializer),
                    element
                )
            }

            ApiScreenEndpointResponse.FullApiScreenEndpointResponse::class.requireSerialName() == typeValue -> {
                decoder.json.decodeFromJsonElement(
                    ApiScreenEndpointResponse.FullApiScreenEndpointResponse.serializer(modelSerializer),
                    element
                )
            }

            else -> error("Unknown ApiScreenEndpointResponse $classDiscriminator: $typeValue")
        }
    }

    override fun serialize(encoder: Encoder, value: ApiScreenEndpointResponse<Model>) {
        check(encoder is JsonEncoder) { "Only JSON is supported" }
        val modifiedJson: JsonElement = when (value) {
            is ApiScreenEndpointResponse.ActionScreenEndpointResponse -> {
                encoder.json.encodeToJsonElement(
                    ApiScreenEndpointResponse.ActionScreenEndpointResponse.serializer(modelSerializer),
                    value
                ).jsonObject.toMutableMap().apply {
                    // put replaces any field already named like the discriminator, so the written
                    // tag always matches the runtime subtype.
                    put(
                        classDiscriminator,
                        JsonPrimitive(value::class.requireSerialName())
                    )
                }.run(::JsonObject)
            }
            is ApiScreenEndpointResponse.FullApiScreenEndpointResponse -> {
                // Only value.model is encoded here, so the model's own fields sit at the top level
                // beside the discriminator; a model that does not encode as an object throws in
                // jsonObject.
                encoder.json.encodeToJsonElement(modelSerializer, value.model)
                    .jsonObject.toMutableMap().apply {
                        put(
                            classDiscriminator,
                            JsonPrimitive(value::class.requireSerialName())
                        )
                    }.run(::JsonObject)
            }
        }
        // The finished tree is written in one step, bypassing the descriptor.
        encoder.encodeJsonElement(modifiedJson)
    }
}
