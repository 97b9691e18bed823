/*
 * Registers PathDeserializer for Path and PathSerializer in one lazily created Jackson module.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.io.files.Path

internal val ioJacksonModule by lazy {
    SimpleModule()
        .apply {
            addDeserializer(Path::class.java, PathDeserializer())
            addSerializer(PathSerializer())
        }
}
