package dk.talromex.backend.data.mappers.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.users.UserTabType

// Jackson writer of a tab type as its identifier, the value UserTabTypeDeserializer matches on.
// Named apart from the kotlinx UserTabTypeSerializer by package.
class UserTabTypeSerializer : StdSerializer<UserTabType>(UserTabType::class.java) {
    override fun serialize(value: UserTabType, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeString(value.identifier)
    }
}
