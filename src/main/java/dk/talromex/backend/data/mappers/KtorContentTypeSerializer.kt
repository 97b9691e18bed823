/*
 * Writes an h_2 value into JSON as a plain string taken from its toString result.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import io.ktor.http.ContentType as h_2

/**
 * A serializer for the Ktor content type class, using its toString method for implementation.
 */
class KtorContentTypeSerializer : StdSerializer<h_2>(h_2::class.java) {

    override fun serialize(value: h_2?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // The safe calls make a null generator write nothing, and a null value reaches writeString
        // as null.
        gen?.writeString(value?.toString())
    }
}
