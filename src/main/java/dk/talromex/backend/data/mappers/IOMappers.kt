/*
 * Registers PathDeserializer for g_2 and PathSerializer in one lazily created Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.io.files.Path as g_2

internal val ioJacksonModule by lazy {
    SimpleModule()
        .apply {
            addDeserializer(g_2::class.java, PathDeserializer())
            addSerializer(PathSerializer())
        }
}
