/*
 * Writes a Url into JSON as a single string value, for use in a Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import io.ktor.http.Url

/**
 * A serializer for the Ktor Url class, using the [Url.toString] method for implementation.
 */
class KtorUrlSerializer : StdSerializer<Url>(Url::class.java) {

    override fun serialize(value: Url?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // The safe calls make a null generator write nothing, and a null value reaches writeString
        // as null.
        gen?.writeString(value?.toString())
    }
}
