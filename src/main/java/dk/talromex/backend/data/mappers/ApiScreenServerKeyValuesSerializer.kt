/*
 * Maps ApiScreenServerKeyValues to and from a JSON object of string keys. Each non-null value goes
 * through ApiScreenServerValueSerializer, and a JSON null becomes a null entry and back, so null
 * entries survive a round trip.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.ApiScreenServerValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

internal object ApiScreenServerKeyValuesSerializer :
    KSerializer<ApiScreenServerKeyValues> {

    /**
     * Borrows a string-keyed map descriptor so schema tools see the shape, though the methods
     * below work on JSON trees directly.
     */
    override val descriptor: SerialDescriptor =
        MapSerializer(String.serializer(), ApiScreenServerValueSerializer).descriptor

    override fun deserialize(decoder: Decoder): ApiScreenServerKeyValues {
        check(decoder is JsonDecoder) { "ApiScreenServerKeyValuesSerializer can be used only with JSON" }
        // An array or primitive at this position fails here rather than being coerced.
        val element = decoder.decodeJsonElement().let {
            it as? JsonObject ?: error("Expected JsonObject when deserializing ApiScreenServerKeyValues, got $it")
        }
        // For example {"a":1,"b":null} becomes a to the decoded value of 1 and b to null; keys
        // keep the object's entry order.
        return element.entries.associate { (key, value) ->
            key to if (value != JsonNull) {
                decoder.json.decodeFromJsonElement(ApiScreenServerValueSerializer, value)
            } else null
        }.let { apiScreenServerKeyValuesOf(it) }
    }

    override fun serialize(encoder: Encoder, value: ApiScreenServerKeyValues) {
        check(encoder is JsonEncoder) { "ApiScreenServerKeyValuesSerializer can be used only with JSON" }
        // mapValues keeps every key, including those whose value is null.
        val element = value.mapValues { (_, value) ->
            value?.let {
                encoder.json.encodeToJsonElement(ApiScreenServerValueSerializer, it)
            } ?: JsonNull
        }.run(::JsonObject)
        encoder.encodeJsonElement(element)
    }
}
