/*
 * Pairs a Jackson serializer and deserializer that store a kotlinx-io Path as its text and rebuild
 * it from that text.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import kotlinx.io.files.Path

// A local file path is kept as its string form, as dk.talromex.core.mappers.PathSerializer does
// for kotlinx.
class PathSerializer : StdSerializer<Path>(Path::class.java) {
    override fun serialize(value: Path, gen: JsonGenerator, provider: SerializerProvider) {
        // The string form written here is exactly what PathDeserializer passes back to Path.
        gen.writeString(value.toString())
    }
}

class PathDeserializer : StdDeserializer<Path>(Path::class.java) {
    /**
     * The path is built straight from the text, with no check that the file exists.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Path = Path(p.valueAsString)
}
