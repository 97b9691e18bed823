/*
 * Turns any JSON value into the matching ApiScreenServerValue subtype. The value is first read
 * untyped through DEFAULT_OBJECT_MAPPER. The runtime type of that result then picks the wrapper:
 * scalars map one to one, arrays become a list of strings and objects are converted into
 * UploadedImage.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.ArrayOfStringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.BooleanApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.DoubleApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.FloatApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.IntApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.LongApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.StringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.UploadedImageApiScreenServerValue
import dk.talromex.backend.model.domain.UploadedImage

class ApiScreenServerValueDeserializer : StdDeserializer<ApiScreenServerValue>(ApiScreenServerValue::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ApiScreenServerValue {
        val mapper = DEFAULT_OBJECT_MAPPER
        // Reading as Any? hands type selection to Jackson's untyped handling; with default
        // settings, integers arrive as Int when they fit and Long otherwise. For example, 42 gives
        // IntApiScreenServerValue, 5000000000 gives LongApiScreenServerValue and 1.5 gives
        // DoubleApiScreenServerValue.
        val o = mapper.readValue(p, object : TypeReference<Any?>() {})
        // Anything that matches no branch, null included, ends in the MismatchedInputException
        // below, which names the handled type and the offending value.
        return when (o) {
            is Boolean -> BooleanApiScreenServerValue(o)
            is Int -> IntApiScreenServerValue(o)
            is Long -> LongApiScreenServerValue(o)
            is Float -> FloatApiScreenServerValue(o)
            is Double -> DoubleApiScreenServerValue(o)
            is String -> StringApiScreenServerValue(o)
            is List<*> -> ArrayOfStringApiScreenServerValue(o as List<String>)
            is Map<*, *> -> {
                // Any JSON object is taken to be an uploaded image: convertValue maps its fields
                // onto UploadedImage and throws if they do not fit that type.
                mapper.convertValue<UploadedImage>(o, UploadedImage::class.java)
                    .let { UploadedImageApiScreenServerValue(it) }
            }
            else -> throw MismatchedInputException.from(p, handledType(), "Unexpected value when deserializing ${handledType().simpleName}: $o")
        }
    }
}
