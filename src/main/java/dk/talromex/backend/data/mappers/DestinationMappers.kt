/*
 * Reads a Destination that a Jackson model holds in its kotlinx form (its fields and its type under
 * the class discriminator) through DestinationSerializer, in one Jackson module built lazily.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.destinations.Destination

val destinationJacksonModule by lazy {
    SimpleModule().apply {
        addDeserializer(Destination::class.java, object : StdDeserializer<Destination>(Destination::class.java) {
            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Destination =
                DEFAULT_JSON.decodeFromString(DestinationSerializer, p.readValueAsTree<JsonNode>().toString())
        })
    }
}
