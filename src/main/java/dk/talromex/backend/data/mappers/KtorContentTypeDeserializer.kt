package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import io.ktor.http.ContentType

// Reads a content type back from the string KtorContentTypeSerializer writes, e.g. "image/jpeg".
class KtorContentTypeDeserializer : StdDeserializer<ContentType>(ContentType::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ContentType =
        ContentType.parse(p.valueAsString)
}
