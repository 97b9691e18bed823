/*
 * Registers the UserTabType deserializer and its serializer in one Jackson module, created lazily
 * and then reused.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.data.mappers.jackson.UserTabTypeSerializer
import dk.talromex.backend.model.domain.users.UserTabType

val userTabTypeJacksonModule by lazy {
    SimpleModule().apply {
        addDeserializer(UserTabType::class.java, UserTabTypeDeserializer())
        addSerializer(UserTabTypeSerializer())
    }
}
