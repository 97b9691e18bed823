/*
 * Writes an ContentType value into JSON as a plain string taken from its toString result.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import io.ktor.http.ContentType

/**
 * A serializer for the Ktor content type class, using its toString method for implementation.
 */
class KtorContentTypeSerializer : StdSerializer<ContentType>(ContentType::class.java) {

    override fun serialize(value: ContentType?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // The safe calls make a null generator write nothing, and a null value reaches writeString
        // as null.
        gen?.writeString(value?.toString())
    }
}
