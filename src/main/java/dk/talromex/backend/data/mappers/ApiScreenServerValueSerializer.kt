/*
 * Converts ApiScreenServerValue to and from JSON, and only works with JSON decoders and encoders.
 * Reading takes the whole value as a JsonElement and picks the subtype from its shape, testing in
 * turn for a string, a boolean literal, an integer, a decimal, an array of strings, an object
 * carrying picture_file_path, and any other object. That last kind of object is handed to
 * ApiScreenServerKeyValuesSerializer through the caller's Json. Writing builds a JsonElement for
 * each subtype and emits it in one call.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.BooleanApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.DoubleApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.ListOfStringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.LongApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.ServerKeyValuesApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.StringApiScreenServerValue
import dk.talromex.backend.model.domain.UploadedImage
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object ApiScreenServerValueSerializer : KSerializer<ApiScreenServerValue> {
    /**
     * The kind is declared as STRING even though the element written can be a number, boolean,
     * array or object, because both directions read and write JsonElement directly rather than
     * going through the descriptor.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = ApiScreenServerValue::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ApiScreenServerValue {
        return if (decoder is JsonDecoder) {
            // The whole element is read first so its JSON type can be inspected before a subtype
            // is chosen.
            jsonElementToApiScreenServerValue(jsonElement = decoder.decodeJsonElement(), json = decoder.json)
        } else {
            // Any non-JSON format fails here with an IllegalStateException.
            error("ApiScreenServerValueSerializer can be used only with JSON")
        }
    }

    private fun jsonElementToApiScreenServerValue(
        jsonElement: JsonElement,
        json: Json,
    ): ApiScreenServerValue {
        // A JsonNull is a JsonPrimitive too, so it is caught inside the primitive branch and
        // rejected.
        return when (jsonElement) {
            is JsonPrimitive -> if (jsonElement is JsonNull) {
                error("Unexpected null when deserializing ApiScreenServerValue")
            } else {
                val jsonPrimitive = jsonElement as JsonPrimitive
                when {
                    // The isString check comes first, so quoted text stays text: "42" gives
                    // StringApiScreenServerValue while 42 unquoted gives a Long.
                    jsonPrimitive.isString -> StringApiScreenServerValue(jsonPrimitive.content)
                    // toBooleanStrictOrNull accepts only exactly true or false, so an unquoted
                    // true becomes a Boolean, while True would not match here.
                    jsonPrimitive.content.toBooleanStrictOrNull() != null -> BooleanApiScreenServerValue(jsonPrimitive.boolean)
                    // Integers are tested before decimals: 3 becomes LongApiScreenServerValue,
                    // while 3.5 has no longOrNull and falls through to Double.
                    jsonPrimitive.longOrNull != null ->
                        LongApiScreenServerValue(
                            try {
                                jsonPrimitive.long
                            } catch (error: SerializationException) {
                                // A failure from long is rethrown as a NumberFormatException.
                                throw NumberFormatException(error.message)
                            },
                        )

                    // Reached for numeric content that does not fit a Long, such as 3.5 or 1e3.
                    jsonPrimitive.doubleOrNull != null -> DoubleApiScreenServerValue(
                        jsonPrimitive.content.toDouble(),
                    )
                    else -> error("Unexpected primitive when deserializing ApiScreenServerValue: $jsonElement")
                }
            }

            is JsonArray -> {
                // Every element must be a string primitive: [] gives an empty list, while ["a", 1]
                // fails on the 1.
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

            // Only an uploaded image is written with picture_file_path (see serialize).
            is JsonObject -> if ("picture_file_path" in jsonElement) {
                // getValue throws NoSuchElementException if extension is absent, and jsonPrimitive
                // fails if either field is not a primitive.
                ApiScreenServerValue.UploadedImageApiScreenServerValue(
                    UploadedImage(
                        extension = jsonElement.getValue("extension").jsonPrimitive.content,
                        pictureFilePath = jsonElement.getValue("picture_file_path").jsonPrimitive.content,
                    ),
                )
            } else {
                // Other objects are delegated to ApiScreenServerKeyValuesSerializer through the same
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

    override fun serialize(encoder: Encoder, value: ApiScreenServerValue) {
        if (encoder is JsonEncoder) {
            // The when covers every subtype. Int, Float and ArrayOfString are written in the same
            // JSON shapes as Long, Double and ListOfString, so reading them back yields those
            // types, e.g. an Int 5 returns as LongApiScreenServerValue(5).
            val jsonElement = when (value) {
                is BooleanApiScreenServerValue -> JsonPrimitive(value.value)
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
                is ApiScreenServerValue.IntApiScreenServerValue -> JsonPrimitive(value.value)
                is ApiScreenServerValue.FloatApiScreenServerValue -> JsonPrimitive(value.value)
                is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> JsonArray(value.value.map { JsonPrimitive(it) })
                // An uploaded image is written as the object the Jackson deserializer reads back.
                is ApiScreenServerValue.UploadedImageApiScreenServerValue -> JsonObject(
                    mapOf(
                        "extension" to JsonPrimitive(value.value.extension),
                        "picture_file_path" to JsonPrimitive(value.value.pictureFilePath),
                    ),
                )
            }

            // Writes the built element as-is, which is why the descriptor's declared kind does not
            // constrain the output.
            encoder.encodeJsonElement(element = jsonElement)

        } else {
            error("ApiScreenServerValueSerializer can be used only with JSON")
        }
    }
}
