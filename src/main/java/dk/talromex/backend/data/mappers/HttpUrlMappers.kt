/*
 * Lazily built Jackson module that serializes and deserializes okhttp's HttpUrl, created once on
 * first use.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import okhttp3.HttpUrl

val httpUrlJacksonModule: SimpleModule by lazy {
    SimpleModule().apply {
        addSerializer(HttpUrlSerializer())
        addDeserializer(HttpUrl::class.java, HttpUrlDeserializer())
    }
}
