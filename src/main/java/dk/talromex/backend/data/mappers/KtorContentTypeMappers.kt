/*
 * Registers KtorContentTypeSerializer and a KtorContentTypeDeserializer bound to ContentType in one lazily
 * built Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import io.ktor.http.ContentType

internal val ktorContentTypeJacksonModule by lazy {
    SimpleModule()
        .apply {
            addSerializer(KtorContentTypeSerializer())
            addDeserializer(ContentType::class.java, KtorContentTypeDeserializer())
        }
}
