/*
 * Reads an OkHttp HttpUrl from a single JSON string value, for use in a Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A deserializer for HttpUrl, the inverse of [HttpUrlSerializer]; a string that is no http(s) url
 * fails the decode.
 */
class HttpUrlDeserializer : StdDeserializer<HttpUrl>(HttpUrl::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HttpUrl =
        p.valueAsString.toHttpUrl()
}
