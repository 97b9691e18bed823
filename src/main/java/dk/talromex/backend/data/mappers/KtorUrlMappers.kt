/*
 * Puts the Url serializer and deserializer into one Jackson module, built lazily on first access
 * and then reused.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import io.ktor.http.Url

val ktorUrlJacksonModule by lazy {
    SimpleModule().apply {
        addSerializer(KtorUrlSerializer())
        addDeserializer(Url::class.java, KtorUrlDeserializer())
    }
}
