/*
 * Writes an okhttp HttpUrl into JSON as a string holding its toString form.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.io.IOException
import okhttp3.HttpUrl

class HttpUrlSerializer : StdSerializer<HttpUrl>(HttpUrl::class.java) {
    @Throws(IOException::class)
    override fun serialize(value: HttpUrl?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // With a null generator the call writes nothing.
        gen?.writeString(value?.toString())
    }
}
