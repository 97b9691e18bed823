/*
 * Lets Jackson write a DetourPreference with its asString text and read one back with
 * toDetourPreference, so those two conversions must stay inverse for values to survive a round
 * trip.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.DetourPreference

// A detour preference is written as its string form ("none", "flexible", "15_minutes").
class DetourPreferenceSerializer : StdSerializer<DetourPreference>(DetourPreference::class.java) {
    override fun serialize(value: DetourPreference, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(value.asString())
    }
}

class DetourPreferenceDeserializer : StdDeserializer<DetourPreference>(DetourPreference::class.java) {
    /**
     * What an unrecognised string turns into is decided entirely by toDetourPreference.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DetourPreference =
        p.valueAsString.toDetourPreference()
}
