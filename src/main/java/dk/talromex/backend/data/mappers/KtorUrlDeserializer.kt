/*
 * Reads a Url from a single JSON string value, for use in a Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import io.ktor.http.Url

/**
 * A deserializer for the Ktor Url class, the inverse of [KtorUrlSerializer].
 */
class KtorUrlDeserializer : StdDeserializer<Url>(Url::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Url =
        Url(p.valueAsString)
}
