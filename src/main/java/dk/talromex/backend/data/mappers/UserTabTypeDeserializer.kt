/*
 * Reads a JSON string into a UserTabType. If the string matches the identifier of a singleton
 * subtype, that object is returned. Any other string is wrapped in Screen.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dk.talromex.backend.model.domain.users.UserTabType

class UserTabTypeDeserializer : StdDeserializer<UserTabType>(UserTabType::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): UserTabType {
        val stringValue = p.readValueAs(String::class.java)
        // Only object subtypes have an objectInstance. Class subtypes such as Screen give null and
        // are dropped.
        val knownLeaves = UserTabType::class.sealedSubclasses.mapNotNull { it.objectInstance }
        // Unknown "foo" becomes Screen("foo"). A JSON null throws at the !! check.
        return knownLeaves.firstOrNull { it.identifier == stringValue } ?: UserTabType.Screen(stringValue!!)
    }
}
