package dk.talromex.backend.data.mappers.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.data.mappers.toApiStringValue
import dk.talromex.backend.model.domain.BackgroundColor

// Jackson writer of a background colour as the backend's token or #RRGGBBAA string, the inverse of
// BackgroundColorDeserializer. Named apart from the kotlinx BackgroundColorSerializer by package.
class BackgroundColorSerializer : StdSerializer<BackgroundColor>(BackgroundColor::class.java) {
    override fun serialize(value: BackgroundColor, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(value.toApiStringValue())
    }
}
