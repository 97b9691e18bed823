package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.BooleanApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.DoubleApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.ListOfStringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.LongApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.ServerKeyValuesApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.StringApiScreenServerValue
import unnamed.Decoder
import unnamed.Encoder
import unnamed.Json
import unnamed.JsonArray
import unnamed.JsonDecoder
import unnamed.JsonDecodingException
import unnamed.JsonElement
import unnamed.JsonEncoder
import unnamed.JsonLiteral
import unnamed.JsonNull
import unnamed.JsonObject
import unnamed.JsonPrimitive
import unnamed.KSerializer
import unnamed.PrimitiveKind
import unnamed.PrimitiveSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.boolean
import unnamed.long

/**
 * Maps one polymorphic server value to the matching ApiScreenServerValue subtype by inspecting the
 * raw JSON shape, so it needs no class discriminator.
 */
object ApiScreenServerValueSerializer : KSerializer<ApiScreenServerValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = ApiScreenServerValue::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ApiScreenServerValue {
        // Inspecting the element's shape needs a JsonDecoder; any other format fails here instead
        // of reading a plain string.
        return if (decoder is JsonDecoder) {
            jsonElementToApiScreenServerValue(jsonElement = decoder.decodeJsonElement(), json = decoder.json)
        } else {
            error("ApiScreenServerValueSerializer can be used only with JSON")
        }
    }

    private fun jsonElementToApiScreenServerValue(
        jsonElement: JsonElement,
        json: Json,
    ): ApiScreenServerValue {
        return when (jsonElement) {
            is JsonPrimitive -> if (jsonElement is JsonNull) {
                error("Unexpected null when deserializing ApiScreenServerValue")
            } else {
                val jsonPrimitive = jsonElement as JsonPrimitive
                // Order matters: quoted strings win first, so "true" or "42" stays a string; then
                // booleans, then whole numbers, and only then doubles, so 42 becomes a Long, not
                // 42.0.
                when {
                    jsonPrimitive.isString -> StringApiScreenServerValue(jsonPrimitive.content)
                    // toBooleanStrictOrNull accepts only exactly "true" or "false", so "TRUE" or
                    // "1" fall through to the numeric checks.
                    jsonPrimitive.content.toBooleanStrictOrNull() != null -> BooleanApiScreenServerValue(jsonPrimitive.boolean)
                    getLongOrNull(jsonPrimitive) != null ->
                        LongApiScreenServerValue(
                            try {
                                jsonPrimitive.long
                            } catch (error: JsonDecodingException) {
                                // Rethrown as NumberFormatException so callers see a number error
                                // rather than a JSON decoding error.
                                throw NumberFormatException(error.message)
                            },
                        )

                    // Reached for fractional or out-of-Long-range numbers, such as 1.5 or 1e3.
                    getDoubleOrNull(jsonPrimitive) != null -> DoubleApiScreenServerValue(
                        jsonPrimitive.content.toDouble(),
                    )
                    else -> error("Unexpected primitive when deserializing ApiScreenServerValue: $jsonElement")
                }
            }

            is JsonArray -> {
                // Only arrays of strings are accepted; a nested number, null or object fails the
                // whole value. An empty array yields an empty list.
                ListOfStringApiScreenServerValue(
                    value = jsonElement.map { innerJsonElement ->
                        if (innerJsonElement is JsonPrimitive && innerJsonElement.isString) {
                            innerJsonElement.content
                        } else {
                            error("Expected array of strings when deserializing ApiScreenServerValue, got $innerJsonElement")
                        }
                    },
                )
            }

            is JsonObject -> {
                // Objects are delegated to ApiScreenServerKeyValuesSerializer through the same
                // Json instance, keeping its configuration.
                ServerKeyValuesApiScreenServerValue(
                    value = json.decodeFromJsonElement(
                        deserializer = ApiScreenServerKeyValuesSerializer,
                        element = jsonElement,
                    ),
                )
            }
        }
    }

    /**
     * Writes each subtype back in the same JSON shape deserialize recognises, so values
     * round-trip.
     */
    override fun serialize(encoder: Encoder, value: ApiScreenServerValue) {
        if (encoder is JsonEncoder) {
            val jsonElement = when (value) {
                is BooleanApiScreenServerValue -> JsonLiteral(value.value, false, null)
                is DoubleApiScreenServerValue -> JsonPrimitive(value.value)
                is LongApiScreenServerValue -> JsonPrimitive(value.value)
                is StringApiScreenServerValue -> JsonPrimitive(value.value)
                is ListOfStringApiScreenServerValue -> JsonArray(
                    value.value.map { element ->
                        JsonPrimitive(value = element)
                    },
                )
                is ServerKeyValuesApiScreenServerValue -> encoder.json.encodeToJsonElement(
                    serializer = ApiScreenServerKeyValuesSerializer,
                    value = value.value,
                )
            }

            encoder.encodeJsonElement(element = jsonElement)

        } else {
            error("ApiScreenServerValueSerializer can be used only with JSON")
        }
    }
}
