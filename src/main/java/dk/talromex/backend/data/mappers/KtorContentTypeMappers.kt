/*
 * Registers KtorContentTypeSerializer and a KtorContentTypeDeserializer bound to h_2 in one lazily
 * built Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import io.ktor.http.ContentType as h_2

internal val ktorContentTypeJacksonModule by lazy {
    SimpleModule()
        .apply {
            addSerializer(KtorContentTypeSerializer())
            addDeserializer(h_2::class.java, KtorContentTypeDeserializer())
        }
}
